/*
 * Bundles every weather part the combined call returns for one place on top of the PlaceResult
 * base: one current-conditions object plus lists of daily, hourly and life-index entries. The
 * class only exposes getters, so the fields are filled from outside it.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.ForecastBase;
import interfaces.heweather.com.interfacesmodule.bean.weather.hourly.HourlyBase;
import interfaces.heweather.com.interfacesmodule.bean.weather.lifestyle.LifestyleBase;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.NowBase;

import java.util.List;

/**
 * All weather parts for a place: current conditions, daily and hourly forecast and life indices.
 */
public class Weather extends PlaceResult {
    private NowBase now;
    private List<ForecastBase> forecast;
    private List<HourlyBase> hourly;
    /**
     * Stays null when the answer has no lifestyle part, as WeatherTest checks for P1002.
     */
    private List<LifestyleBase> lifestyle;

    public NowBase getNow() {
        return now;
    }

    public List<ForecastBase> getForecast() {
        return forecast;
    }

    public List<HourlyBase> getHourly() {
        return hourly;
    }

    public List<LifestyleBase> getLifestyle() {
        return lifestyle;
    }
}
