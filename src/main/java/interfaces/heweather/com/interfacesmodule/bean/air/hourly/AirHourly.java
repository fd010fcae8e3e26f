package interfaces.heweather.com.interfacesmodule.bean.air.hourly;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.air.AirBase;

import java.util.List;

/**
 * The hourly air quality forecast for a place.
 */
public class AirHourly extends PlaceResult {
    /**
     * Stays null when the reply has no "hourly" key.
     */
    private List<AirBase> hourly;

    public List<AirBase> getHourly() {
        return hourly;
    }
}
