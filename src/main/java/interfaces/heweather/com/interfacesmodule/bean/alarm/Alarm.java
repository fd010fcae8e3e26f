package interfaces.heweather.com.interfacesmodule.bean.alarm;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * The weather alarms in force at a place.
 */
public class Alarm extends PlaceResult {
    /**
     * Stays null when the reply has no "alarms" key.
     */
    private List<AlarmBase> alarms;

    public List<AlarmBase> getAlarms() {
        return alarms;
    }
}
