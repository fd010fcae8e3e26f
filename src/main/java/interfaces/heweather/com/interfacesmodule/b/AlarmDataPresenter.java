/*
 * Starts weather alarm requests through BasePresenter, and each result reaches the listener on the
 * main thread. The location forms go through place with a list type. The all-places form sends no
 * query values and reads a single object.
 */
package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.alarm.Alarm;
import interfaces.heweather.com.interfacesmodule.bean.alarm.AlarmAll;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The weather alarms in force at a place, or of all places. A form without a location asks for the
 * caller's own place.
 */
public class AlarmDataPresenter extends BasePresenter {
    /**
     * The reply must be a JSON array whose every item has status "ok".
     */
    private static final Type ALARM = new TypeToken<List<Alarm>>() {}.getType();

    public AlarmDataPresenter(Context context) {
        super(context);
    }

    public void getAlarm(String location, Lang lang, Unit unit, HeWeather.OnResultAlarmBeansListener listener) {
        place("/alarm", ALARM, listener::onSuccess, listener::onError, location, lang, unit);
    }

    public void getAlarm(Lang lang, Unit unit, HeWeather.OnResultAlarmBeansListener listener) {
        // Passes a null location, so only lang and unit are sent.
        getAlarm(null, lang, unit, listener);
    }

    /**
     * With no query values, the address is just the server property plus "/alarm/all". The single
     * reply object is checked for status "ok" and then mapped onto AlarmAll.
     */
    public void getAlarmAll(HeWeather.OnResultAlarmAllBeansListener listener) {
        get("/alarm/all", AlarmAll.class, listener::onSuccess, listener::onError);
    }
}
