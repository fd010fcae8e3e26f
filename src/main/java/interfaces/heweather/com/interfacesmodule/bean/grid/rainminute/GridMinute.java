package interfaces.heweather.com.interfacesmodule.bean.grid.rainminute;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * The precipitation of the coming minutes at the grid point nearest to the coordinates.
 */
public class GridMinute extends PlaceResult {
    /**
     * Null when the reply has no "minutely" key.
     */
    private List<MinuteBase> minutely;

    public List<MinuteBase> getMinutely() {
        return minutely;
    }
}
