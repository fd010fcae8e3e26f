package interfaces.heweather.com.interfacesmodule.bean.air.forecast;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.air.AirBase;

import java.util.List;

/**
 * The daily air quality forecast for a place.
 */
public class AirForecast extends PlaceResult {
    /**
     * Stays null when the reply has no "forecast" key.
     */
    private List<AirBase> forecast;

    public List<AirBase> getForecast() {
        return forecast;
    }
}
