/*
 * Carries one place's current conditions on top of the PlaceResult base, through one getter.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather.now;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

/**
 * Current conditions at a place.
 */
public class Now extends PlaceResult {
    private NowBase now;

    public NowBase getNow() {
        return now;
    }
}
