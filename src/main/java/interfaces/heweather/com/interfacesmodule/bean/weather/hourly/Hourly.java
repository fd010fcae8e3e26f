/*
 * Carries one place's hourly forecast list on top of the PlaceResult base, through one getter.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather.hourly;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * The hourly forecast for a place.
 */
public class Hourly extends PlaceResult {
    private List<HourlyBase> hourly;

    public List<HourlyBase> getHourly() {
        return hourly;
    }
}
