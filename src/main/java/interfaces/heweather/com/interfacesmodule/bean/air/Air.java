package interfaces.heweather.com.interfacesmodule.bean.air;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * All air quality parts for a place: current reading, daily and hourly forecast.
 */
public class Air extends PlaceResult {
    /**
     * Gson maps by field name, so these must match the reply keys. A part the reply lacks stays
     * null.
     */
    private AirBase now;
    private List<AirBase> forecast;
    private List<AirBase> hourly;

    public AirBase getNow() {
        return now;
    }

    public List<AirBase> getForecast() {
        return forecast;
    }

    public List<AirBase> getHourly() {
        return hourly;
    }
}
