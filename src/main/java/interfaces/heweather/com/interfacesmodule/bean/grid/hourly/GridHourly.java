package interfaces.heweather.com.interfacesmodule.bean.grid.hourly;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.weather.hourly.HourlyBase;

import java.util.List;

/**
 * The hourly forecast at the grid point nearest to the coordinates.
 */
public class GridHourly extends PlaceResult {
    /**
     * Uses the same hour type as the place forecast. Null when the reply lacks "hourly".
     */
    private List<HourlyBase> hourly;

    public List<HourlyBase> getHourly() {
        return hourly;
    }
}
