package interfaces.heweather.com.interfacesmodule.bean.grid.forecast;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.ForecastBase;

import java.util.List;

/**
 * The daily forecast at the grid point nearest to the coordinates.
 */
public class GridForecast extends PlaceResult {
    /**
     * Uses the same day type as the place forecast. Null when the reply lacks "forecast".
     */
    private List<ForecastBase> forecast;

    public List<ForecastBase> getForecast() {
        return forecast;
    }
}
