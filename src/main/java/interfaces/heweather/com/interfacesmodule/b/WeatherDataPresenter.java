/*
 * Starts weather requests through BasePresenter's place. Each method pairs a path with the list
 * type of its reply. place sends location, lang and unit, fetches off the main thread, and calls
 * the listener on the main thread. Each form without a location passes null, and the location is
 * then left out of the query.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.weather.Weather;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.Forecast;
import interfaces.heweather.com.interfacesmodule.bean.weather.hourly.Hourly;
import interfaces.heweather.com.interfacesmodule.bean.weather.lifestyle.Lifestyle;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.Now;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The weather of a place: all parts, current conditions, daily and hourly forecast, life indices.
 * A form without a location asks for the caller's own place.
 */
public class WeatherDataPresenter extends BasePresenter {
    /**
     * Each reply is read as a JSON array. Every item's status must be "ok", or the first failing
     * status goes to onError as a Throwable.
     */
    private static final Type WEATHER = new TypeToken<List<Weather>>() {}.getType();
    private static final Type NOW = new TypeToken<List<Now>>() {}.getType();
    private static final Type FORECAST = new TypeToken<List<Forecast>>() {}.getType();
    private static final Type HOURLY = new TypeToken<List<Hourly>>() {}.getType();
    private static final Type LIFESTYLE = new TypeToken<List<Lifestyle>>() {}.getType();

    public WeatherDataPresenter(Context context) {
        super(context);
    }

    /**
     * lang and unit must not be null, because their codes are read before the request is queued.
     */
    public void getWeather(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherDataListBeansListener listener) {
        place("/weather", WEATHER, listener::onSuccess, listener::onError, location, lang, unit);
    }

    /**
     * With ENGLISH and METRIC, the address is the server property followed by
     * "/weather?lang=en&unit=m".
     */
    public void getWeather(Lang lang, Unit unit, HeWeather.OnResultWeatherDataListBeansListener listener) {
        getWeather(null, lang, unit, listener);
    }

    /**
     * A location with a space is URL-encoded, so "a b" is sent as "location=a+b".
     */
    public void getWeatherNow(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherNowBeanListener listener) {
        place("/weather/now", NOW, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherNow(Lang lang, Unit unit, HeWeather.OnResultWeatherNowBeanListener listener) {
        getWeatherNow(null, lang, unit, listener);
    }

    public void getWeatherForecast(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherForecastBeanListener listener) {
        place("/weather/forecast", FORECAST, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherForecast(Lang lang, Unit unit, HeWeather.OnResultWeatherForecastBeanListener listener) {
        getWeatherForecast(null, lang, unit, listener);
    }

    public void getWeatherHourly(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherHourlyBeanListener listener) {
        place("/weather/hourly", HOURLY, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherHourly(Lang lang, Unit unit, HeWeather.OnResultWeatherHourlyBeanListener listener) {
        getWeatherHourly(null, lang, unit, listener);
    }

    /**
     * The path is "/weather/lifestyle", and the reply is mapped onto a list of Lifestyle.
     */
    public void getWeatherLifeStyle(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherLifeStyleBeanListener listener) {
        place("/weather/lifestyle", LIFESTYLE, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherLifeStyle(Lang lang, Unit unit, HeWeather.OnResultWeatherLifeStyleBeanListener listener) {
        getWeatherLifeStyle(null, lang, unit, listener);
    }
}
