/*
 * Starts solar requests through BasePresenter's get. Elevation replies are a single object, and
 * sunrise and sunset replies are a list. Query values that are null or empty are skipped, so
 * optional values can be passed as null.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.solar.SolarElevationAngle;
import interfaces.heweather.com.interfacesmodule.bean.solar.SolarSunriseSunset;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The sun's elevation angle at a place, date and time, and sunrise and sunset at a place.
 */
public class SolarDataPresenter extends BasePresenter {
    /**
     * The reply must be a JSON array whose every item has status "ok".
     */
    private static final Type SUNRISE_SUNSET = new TypeToken<List<SolarSunriseSunset>>() {}.getType();

    public SolarDataPresenter(Context context) {
        super(context);
    }

    public void getSolarElevationAngle(String location, String date, String time, String option, HeWeather.OnResultSolarElevationAngleBeansListener listener) {
        // Passes null latitude and longitude, so both are left out of the query.
        getSolarElevationAngle(location, date, time, option, null, null, listener);
    }

    /**
     * The values are sent in this order, skipping null or empty ones. With only location and date
     * set, the query is "?location=...&date=...".
     */
    public void getSolarElevationAngle(String location, String date, String time, String option, String latitude, String longitude, HeWeather.OnResultSolarElevationAngleBeansListener listener) {
        get("/solar/elevation-angle", SolarElevationAngle.class, listener::onSuccess, listener::onError,
                "location", location, "date", date, "time", time, "option", option, "latitude", latitude, "longitude", longitude);
    }

    /**
     * lang must not be null, because its code is read on the calling thread.
     */
    public void getSolarSunriseSunset(String location, Lang lang, HeWeather.OnResultSolarSunriseSunsetBeansListener listener) {
        get("/solar/sunrise-sunset", SUNRISE_SUNSET, listener::onSuccess, listener::onError, "location", location, "lang", lang.getCode());
    }
}
