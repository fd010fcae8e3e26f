package interfaces.heweather.com.interfacesmodule.bean.grid.now;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.NowBase;

/**
 * Current conditions at the grid point nearest to the coordinates.
 */
public class GridNow extends PlaceResult {
    /**
     * Uses the same type as current place conditions. Null when it is absent.
     */
    private NowBase now;

    public NowBase getNow() {
        return now;
    }
}
