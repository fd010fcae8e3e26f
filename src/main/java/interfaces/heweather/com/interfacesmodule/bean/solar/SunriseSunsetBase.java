package interfaces.heweather.com.interfacesmodule.bean.solar;

/**
 * The local times of sunrise and sunset on one day.
 */
public class SunriseSunsetBase {
    /**
     * All three are kept as text, as the reply gives them.
     */
    private String date;
    private String sunrise;
    private String sunset;

    public String getDate() {
        return date;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
