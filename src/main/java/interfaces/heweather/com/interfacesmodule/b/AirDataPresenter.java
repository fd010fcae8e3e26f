/*
 * Starts air quality requests through the shared code of BasePresenter. Each method passes its
 * path and the list type of its reply to place, which sends location, lang and unit as query
 * values. The reply is fetched off the main thread, and the listener's onSuccess or onError is
 * called on the main thread. Each form without a location passes null, and a null value is left
 * out of the query.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.air.Air;
import interfaces.heweather.com.interfacesmodule.bean.air.forecast.AirForecast;
import interfaces.heweather.com.interfacesmodule.bean.air.hourly.AirHourly;
import interfaces.heweather.com.interfacesmodule.bean.air.now.AirNow;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The air quality of a place: all parts, current reading, daily and hourly forecast. A form without a
 * location asks for the caller's own place.
 */
public class AirDataPresenter extends BasePresenter {
    /**
     * The replies are read as JSON arrays. Every item's status must be "ok" before Gson builds the
     * list; the first item that fails sends its status to onError.
     */
    private static final Type AIR = new TypeToken<List<Air>>() {}.getType();
    private static final Type NOW = new TypeToken<List<AirNow>>() {}.getType();
    private static final Type FORECAST = new TypeToken<List<AirForecast>>() {}.getType();
    private static final Type HOURLY = new TypeToken<List<AirHourly>>() {}.getType();

    public AirDataPresenter(Context context) {
        super(context);
    }

    /**
     * lang and unit must not be null, because place reads their codes on the calling thread before
     * the request is queued.
     */
    public void getAir(String location, Lang lang, Unit unit, HeWeather.OnResultAirBeanListener listener) {
        place("/air", AIR, listener::onSuccess, listener::onError, location, lang, unit);
    }

    /**
     * With ENGLISH and METRIC, the address is the server property followed by
     * "/air?lang=en&unit=m".
     */
    public void getAir(Lang lang, Unit unit, HeWeather.OnResultAirBeanListener listener) {
        getAir(null, lang, unit, listener);
    }

    /**
     * A location with a space, such as "a b", is URL-encoded as "location=a+b" ahead of lang and
     * unit.
     */
    public void getAirNow(String location, Lang lang, Unit unit, HeWeather.OnResultAirNowBeansListener listener) {
        place("/air/now", NOW, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getAirNow(Lang lang, Unit unit, HeWeather.OnResultAirNowBeansListener listener) {
        getAirNow(null, lang, unit, listener);
    }

    public void getAirForecast(String location, Lang lang, Unit unit, HeWeather.OnResultAirForecastBeansListener listener) {
        place("/air/forecast", FORECAST, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getAirForecast(Lang lang, Unit unit, HeWeather.OnResultAirForecastBeansListener listener) {
        getAirForecast(null, lang, unit, listener);
    }

    public void getAirHourly(String location, Lang lang, Unit unit, HeWeather.OnResultAirHourlyBeansListener listener) {
        place("/air/hourly", HOURLY, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getAirHourly(Lang lang, Unit unit, HeWeather.OnResultAirHourlyBeansListener listener) {
        getAirHourly(null, lang, unit, listener);
    }
}
