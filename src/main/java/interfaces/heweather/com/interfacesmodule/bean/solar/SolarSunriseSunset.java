package interfaces.heweather.com.interfacesmodule.bean.solar;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * Sunrise and sunset at a place over the coming days.
 */
public class SolarSunriseSunset extends PlaceResult {
    /**
     * Gson maps by field name, so the reply key must be "sunriseSunset".
     */
    private List<SunriseSunsetBase> sunriseSunset;

    public List<SunriseSunsetBase> getSunriseSunset() {
        return sunriseSunset;
    }
}
