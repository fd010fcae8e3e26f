/*
 * Starts a scenic weather request through BasePresenter's place, with a single-object reply.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.weather.ScenicWeather;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

/**
 * The weather at a scenic spot.
 */
public class ScenicDataPresenter extends BasePresenter {

    public ScenicDataPresenter(Context context) {
        super(context);
    }

    /**
     * There is no form without a location. A null location here is still dropped from the query,
     * and lang and unit must not be null.
     */
    public void getScenic(String location, Lang lang, Unit unit, HeWeather.OnResultScenicBeansListener listener) {
        place("/scenic", ScenicWeather.class, listener::onSuccess, listener::onError, location, lang, unit);
    }
}
