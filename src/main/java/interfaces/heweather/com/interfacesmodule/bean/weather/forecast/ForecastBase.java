package interfaces.heweather.com.interfacesmodule.bean.weather.forecast;

/**
 * The weather of one day: its date, highest and lowest temperature and weather text.
 */
public class ForecastBase {
    private String date;
    /**
     * Whole degrees in the requested unit: WeatherTest expects 39 under IMPERIAL.
     */
    private int tempMax;
    private int tempMin;
    private String text;

    public String getDate() {
        return date;
    }

    public int getTempMax() {
        return tempMax;
    }

    public int getTempMin() {
        return tempMin;
    }

    public String getText() {
        return text;
    }
}
