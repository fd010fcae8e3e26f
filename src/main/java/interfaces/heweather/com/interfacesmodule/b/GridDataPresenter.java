/*
 * Starts grid weather requests through BasePresenter's place, which sends location, lang and unit,
 * then answers the listener on the main thread. Unlike the list types of the other presenters,
 * each reply is a single JSON object. Its status is checked for "ok" before Gson maps it onto the
 * class given. The forms without a location pass null, which is dropped from the query.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.grid.forecast.GridForecast;
import interfaces.heweather.com.interfacesmodule.bean.grid.hourly.GridHourly;
import interfaces.heweather.com.interfacesmodule.bean.grid.now.GridNow;
import interfaces.heweather.com.interfacesmodule.bean.grid.rainminute.GridMinute;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

/**
 * The weather at the grid point nearest to a location given as "lon,lat": current conditions, daily
 * and hourly forecast, and the precipitation of the coming minutes. A form without a location asks for
 * the caller's own place.
 */
public class GridDataPresenter extends BasePresenter {

    public GridDataPresenter(Context context) {
        super(context);
    }

    /**
     * The location is URL-encoded, so "116.41,39.92" is sent as "location=116.41%2C39.92".
     */
    public void getWeatherGridNow(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherGirdNowBeanListener listener) {
        place("/grid/now", GridNow.class, listener::onSuccess, listener::onError, location, lang, unit);
    }

    /**
     * With CHINESE_SIMPLIFIED and IMPERIAL, the query becomes "?lang=zh&unit=i".
     */
    public void getWeatherGridNow(Lang lang, Unit unit, HeWeather.OnResultWeatherGirdNowBeanListener listener) {
        getWeatherGridNow(null, lang, unit, listener);
    }

    public void getWeatherGridForecast(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherGirdForecastBeanListener listener) {
        place("/grid/forecast", GridForecast.class, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherGridForecast(Lang lang, Unit unit, HeWeather.OnResultWeatherGirdForecastBeanListener listener) {
        getWeatherGridForecast(null, lang, unit, listener);
    }

    public void getWeatherGridHourly(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherGirdHourlyBeanListener listener) {
        place("/grid/hourly", GridHourly.class, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherGridHourly(Lang lang, Unit unit, HeWeather.OnResultWeatherGirdHourlyBeanListener listener) {
        getWeatherGridHourly(null, lang, unit, listener);
    }

    /**
     * The path is "/grid/minute", and the reply is mapped onto GridMinute.
     */
    public void getWeatherGridMinute(String location, Lang lang, Unit unit, HeWeather.OnResultWeatherGirdMinuteBeanListener listener) {
        place("/grid/minute", GridMinute.class, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getWeatherGridMinute(Lang lang, Unit unit, HeWeather.OnResultWeatherGirdMinuteBeanListener listener) {
        getWeatherGridMinute(null, lang, unit, listener);
    }
}
