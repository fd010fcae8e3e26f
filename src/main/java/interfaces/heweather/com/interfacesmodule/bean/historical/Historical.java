package interfaces.heweather.com.interfacesmodule.bean.historical;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.ForecastBase;
import interfaces.heweather.com.interfacesmodule.bean.weather.hourly.HourlyBase;

import java.util.List;

/**
 * The recorded weather of a place on a past date: the day and its hours.
 */
public class Historical extends PlaceResult {
    /**
     * Uses the forecast day and hour types. Either stays null when the reply lacks its key.
     */
    private ForecastBase daily;
    private List<HourlyBase> hourly;

    public ForecastBase getDaily() {
        return daily;
    }

    public List<HourlyBase> getHourly() {
        return hourly;
    }
}
