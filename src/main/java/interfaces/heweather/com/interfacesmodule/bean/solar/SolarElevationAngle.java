package interfaces.heweather.com.interfacesmodule.bean.solar;

import interfaces.heweather.com.interfacesmodule.bean.Result;

/**
 * The sun's elevation angle above the horizon, in degrees.
 */
public class SolarElevationAngle extends Result {
    /**
     * Reads 0 when the reply leaves it out.
     */
    private double elevation;

    public double getElevation() {
        return elevation;
    }
}
