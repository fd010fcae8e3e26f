/*
 * Holds the current conditions of one place as read-only values, filled from outside the class.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather.now;

/**
 * Current conditions: temperature, feels-like temperature, weather text, wind and humidity.
 */
public class NowBase {
    /**
     * Whole numbers, so values arrive rounded; WeatherTest reads 28 here with Unit.IMPERIAL and -2
     * without a Unit.
     */
    private int temp;
    private int feelsLike;
    private String text;
    private String windDir;
    private int windSpeed;
    private int humidity;

    public int getTemp() {
        return temp;
    }

    public int getFeelsLike() {
        return feelsLike;
    }

    public String getText() {
        return text;
    }

    public String getWindDir() {
        return windDir;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getHumidity() {
        return humidity;
    }
}
