package interfaces.heweather.com.interfacesmodule.bean.air.now;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.air.AirBase;

/**
 * The current air quality at a place.
 */
public class AirNow extends PlaceResult {
    /**
     * Stays null when the reply has no "now" key.
     */
    private AirBase now;

    public AirBase getNow() {
        return now;
    }
}
