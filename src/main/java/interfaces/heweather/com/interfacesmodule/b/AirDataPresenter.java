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
    private static final Type AIR = new TypeToken<List<Air>>() {}.getType();
    private static final Type NOW = new TypeToken<List<AirNow>>() {}.getType();
    private static final Type FORECAST = new TypeToken<List<AirForecast>>() {}.getType();
    private static final Type HOURLY = new TypeToken<List<AirHourly>>() {}.getType();

    public AirDataPresenter(Context context) {
        super(context);
    }

    public void a(String location, Lang lang, Unit unit, HeWeather.OnResultAirBeanListener listener) {
        place("/air", AIR, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void a(Lang lang, Unit unit, HeWeather.OnResultAirBeanListener listener) {
        a(null, lang, unit, listener);
    }

    public void a(String location, Lang lang, Unit unit, HeWeather.OnResultAirNowBeansListener listener) {
        place("/air/now", NOW, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void a(Lang lang, Unit unit, HeWeather.OnResultAirNowBeansListener listener) {
        a(null, lang, unit, listener);
    }

    public void a(String location, Lang lang, Unit unit, HeWeather.OnResultAirForecastBeansListener listener) {
        place("/air/forecast", FORECAST, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void a(Lang lang, Unit unit, HeWeather.OnResultAirForecastBeansListener listener) {
        a(null, lang, unit, listener);
    }

    public void a(String location, Lang lang, Unit unit, HeWeather.OnResultAirHourlyBeansListener listener) {
        place("/air/hourly", HOURLY, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void a(Lang lang, Unit unit, HeWeather.OnResultAirHourlyBeansListener listener) {
        a(null, lang, unit, listener);
    }
}
