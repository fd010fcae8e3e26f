/*
 * Checks HeWeather's air-quality and alarm calls against the place data ServiceTest serves. Each
 * test hands an Answer's proxy listener to a call, waits in success() for the callback and asserts
 * fields of the result. An explicit type argument on success() is needed where the result is used
 * without an assignment to infer its type from.
 */
package interfaces.heweather.com.interfacesmodule.view;

import static org.junit.Assert.assertEquals;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.air.Air;
import interfaces.heweather.com.interfacesmodule.bean.air.forecast.AirForecast;
import interfaces.heweather.com.interfacesmodule.bean.air.hourly.AirHourly;
import interfaces.heweather.com.interfacesmodule.bean.air.now.AirNow;
import interfaces.heweather.com.interfacesmodule.bean.alarm.Alarm;
import interfaces.heweather.com.interfacesmodule.bean.alarm.AlarmAll;
import interfaces.heweather.com.interfacesmodule.bean.alarm.AlarmBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AirAlarmTest extends ServiceTest {

    @Test
    public void airHasAllParts() throws Exception {
        Answer<HeWeather.OnResultAirBeanListener> answer = new Answer<>(HeWeather.OnResultAirBeanListener.class);
        HeWeather.getAir(context(), "P1001", answer.listener);
        // A wrong type witness would not fail inside success(); its unchecked cast only fails once
        // get(0) or a getter meets the wrong type.
        Air air = answer.<List<Air>>success().get(0);
        assertEquals(85, air.getNow().getAqi());
        assertEquals(120, air.getForecast().get(0).getAqi());
        assertEquals(66, air.getHourly().get(0).getPm25());
    }

    @Test
    public void airNow() throws Exception {
        Answer<HeWeather.OnResultAirNowBeansListener> answer = new Answer<>(HeWeather.OnResultAirNowBeansListener.class);
        // Looked up by name rather than id; passing null as the fourth argument must not stop it
        // succeeding.
        HeWeather.getAirNow(context(), "Beijing", Lang.ENGLISH, null, answer.listener);
        AirNow now = answer.<List<AirNow>>success().get(0);
        assertEquals("Good", now.getNow().getCategory());
        assertEquals(90, now.getNow().getPm10());
    }

    @Test
    public void airForecast() throws Exception {
        Answer<HeWeather.OnResultAirForecastBeansListener> answer = new Answer<>(HeWeather.OnResultAirForecastBeansListener.class);
        HeWeather.getAirForecast(context(), "P1001", answer.listener);
        AirForecast forecast = answer.<List<AirForecast>>success().get(0);
        assertEquals("2026-12-13", forecast.getForecast().get(0).getTime());
        // No Lang is given, so the category is compared against the exact string the data holds
        // for the first day.
        assertEquals("轻度污染", forecast.getForecast().get(0).getCategory());
    }

    @Test
    public void airHourly() throws Exception {
        Answer<HeWeather.OnResultAirHourlyBeansListener> answer = new Answer<>(HeWeather.OnResultAirHourlyBeansListener.class);
        HeWeather.getAirHourly(context(), "P1001", answer.listener);
        AirHourly hourly = answer.<List<AirHourly>>success().get(0);
        assertEquals(90, hourly.getHourly().get(0).getAqi());
    }

    @Test
    public void alarm() throws Exception {
        Answer<HeWeather.OnResultAlarmBeansListener> answer = new Answer<>(HeWeather.OnResultAlarmBeansListener.class);
        HeWeather.getAlarm(context(), "P1002", answer.listener);
        // Two list levels: the first Alarm of the answer, then the first alarm that it carries.
        AlarmBase alarm = answer.<List<Alarm>>success().get(0).getAlarms().get(0);
        assertEquals("Shanghai Observatory", alarm.getSender());
        assertEquals("fog", alarm.getType());
        assertEquals("yellow", alarm.getLevel());
    }

    @Test
    public void alarmAllHasTheAlarmsOfEveryPlace() throws Exception {
        Answer<HeWeather.OnResultAlarmAllBeansListener> answer = new Answer<>(HeWeather.OnResultAlarmAllBeansListener.class);
        HeWeather.getAlarmAll(context(), answer.listener);
        List<String> senders = new ArrayList<>();
        // Called without a location; the answer is one AlarmAll, not a list, so success() is typed
        // to it directly.
        for (AlarmBase alarm : answer.<AlarmAll>success().getAlarms()) {
            senders.add(alarm.getSender());
        }
        // An ordered list comparison, so the test also fails if the alarms come in another order
        // or any place is missing or repeated.
        assertEquals(List.of("Beijing Observatory", "Shanghai Observatory"), senders);
    }
}
