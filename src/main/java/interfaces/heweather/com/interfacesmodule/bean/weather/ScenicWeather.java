/*
 * Holds a scenic spot's current conditions and daily forecast, mapped by Gson.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.ForecastBase;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.NowBase;

import java.util.List;

/**
 * The weather at a scenic spot: current conditions and daily forecast.
 */
public class ScenicWeather extends PlaceResult {
    /**
     * Stays null if the reply has no "now" object.
     */
    private NowBase now;
    /**
     * Stays null if the reply has no "forecast" array.
     */
    private List<ForecastBase> forecast;

    public NowBase getNow() {
        return now;
    }

    public List<ForecastBase> getForecast() {
        return forecast;
    }
}
