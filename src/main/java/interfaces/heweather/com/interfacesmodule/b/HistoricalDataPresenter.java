/*
 * Starts a request for past weather through BasePresenter's get. It sends only location and date,
 * with no lang or unit.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import interfaces.heweather.com.interfacesmodule.bean.historical.Historical;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

/**
 * The recorded weather of a place on a past date.
 */
public class HistoricalDataPresenter extends BasePresenter {

    public HistoricalDataPresenter(Context context) {
        super(context);
    }

    /**
     * A null or empty location or date is left out of the query, not rejected.
     */
    public void getWeatherHistorical(String location, String date, HeWeather.OnResultWeatherHistoricalBeanListener listener) {
        get("/historical", Historical.class, listener::onSuccess, listener::onError, "location", location, "date", date);
    }
}
