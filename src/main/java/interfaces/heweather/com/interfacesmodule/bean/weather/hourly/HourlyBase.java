package interfaces.heweather.com.interfacesmodule.bean.weather.hourly;

/**
 * The weather of one hour: its time, temperature, weather text and chance of precipitation.
 */
public class HourlyBase {
    private String time;
    /**
     * Whole degrees in the requested unit: WeatherTest expects 30 under IMPERIAL.
     */
    private int temp;
    private String text;
    private int pop;

    public String getTime() {
        return time;
    }

    public int getTemp() {
        return temp;
    }

    public String getText() {
        return text;
    }

    public int getPop() {
        return pop;
    }
}
