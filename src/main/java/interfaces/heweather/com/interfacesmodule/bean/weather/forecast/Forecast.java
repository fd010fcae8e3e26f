/*
 * Carries one place's daily forecast list on top of the PlaceResult base, exposed through a single
 * getter.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather.forecast;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * The daily forecast for a place.
 */
public class Forecast extends PlaceResult {
    private List<ForecastBase> forecast;

    public List<ForecastBase> getForecast() {
        return forecast;
    }
}
