package interfaces.heweather.com.interfacesmodule.bean.air;

/**
 * One air quality reading, current or forecast: its time, index, category and particulate matter.
 */
public class AirBase {
    private String time;
    /**
     * A number missing from the reply reads as 0, just like a real 0.
     */
    private int aqi;
    private String category;
    private int pm25;
    private int pm10;

    public String getTime() {
        return time;
    }

    public int getAqi() {
        return aqi;
    }

    public String getCategory() {
        return category;
    }

    public int getPm25() {
        return pm25;
    }

    public int getPm10() {
        return pm10;
    }
}
