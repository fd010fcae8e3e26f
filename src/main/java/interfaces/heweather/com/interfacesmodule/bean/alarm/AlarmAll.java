package interfaces.heweather.com.interfacesmodule.bean.alarm;

import interfaces.heweather.com.interfacesmodule.bean.Result;

import java.util.List;

/**
 * Every weather alarm in force, of all places.
 */
public class AlarmAll extends Result {
    /**
     * Stays null when the reply has no "alarms" key.
     */
    private List<AlarmBase> alarms;

    public List<AlarmBase> getAlarms() {
        return alarms;
    }
}
