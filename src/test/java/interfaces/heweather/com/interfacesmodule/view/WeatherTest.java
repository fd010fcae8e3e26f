/*
 * Checks HeWeather's weather calls: the combined answer, each single part, language and unit
 * choices, and the failures for a null Context, an unknown place and a refused connection. All
 * tests share ServiceTest's service; the connection test repoints the heweather.server property
 * and restores it in a finally block so later tests still reach the service.
 */
package interfaces.heweather.com.interfacesmodule.view;

import static org.junit.Assert.assertEquals;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.weather.Weather;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.Forecast;
import interfaces.heweather.com.interfacesmodule.bean.weather.hourly.Hourly;
import interfaces.heweather.com.interfacesmodule.bean.weather.lifestyle.Lifestyle;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.Now;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.List;

public class WeatherTest extends ServiceTest {

    @Test
    public void weatherHasAllParts() throws Exception {
        Answer<HeWeather.OnResultWeatherDataListBeansListener> answer = new Answer<>(HeWeather.OnResultWeatherDataListBeansListener.class);
        HeWeather.getWeather(context(), "P1002", answer.listener);
        Weather weather = answer.<List<Weather>>success().get(0);
        // Status and place data come from the PlaceResult base every answer class extends.
        assertEquals("ok", weather.getStatus());
        assertEquals("Shanghai", weather.getBasic().getName());
        assertEquals(9, weather.getNow().getTemp());
        assertEquals(12, weather.getForecast().get(0).getTempMax());
        assertEquals(40, weather.getHourly().get(0).getPop());
        // P1002's answer has no lifestyle part, so the field is null rather than an empty list and
        // callers must check for it.
        assertEquals(null, weather.getLifestyle());
    }

    @Test
    public void weatherNow() throws Exception {
        Answer<HeWeather.OnResultWeatherNowBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherNowBeanListener.class);
        HeWeather.getWeatherNow(context(), "Shanghai", answer.listener);
        Now now = answer.<List<Now>>success().get(0);
        // Given by name; the answer still carries the id P1002, so name and id reach the same
        // entry.
        assertEquals("P1002", now.getBasic().getId());
        assertEquals("2026-12-12T08:10+08:00", now.getUpdate());
        assertEquals("阴", now.getNow().getText());
        assertEquals(78, now.getNow().getHumidity());
    }

    @Test
    public void weatherForecast() throws Exception {
        Answer<HeWeather.OnResultWeatherForecastBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherForecastBeanListener.class);
        HeWeather.getWeatherForecast(context(), "P1001", answer.listener);
        Forecast forecast = answer.<List<Forecast>>success().get(0);
        assertEquals(3, forecast.getForecast().size());
        assertEquals("2026-12-14", forecast.getForecast().get(2).getDate());
        // Index 2 is the last of the three days.
        assertEquals(-8, forecast.getForecast().get(2).getTempMin());
    }

    @Test
    public void weatherHourly() throws Exception {
        Answer<HeWeather.OnResultWeatherHourlyBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherHourlyBeanListener.class);
        HeWeather.getWeatherHourly(context(), "P1001", answer.listener);
        Hourly hourly = answer.<List<Hourly>>success().get(0);
        assertEquals(2, hourly.getHourly().size());
        // Index 1 is the second and last hourly entry.
        assertEquals(1, hourly.getHourly().get(1).getTemp());
    }

    @Test
    public void weatherLifeStyle() throws Exception {
        Answer<HeWeather.OnResultWeatherLifeStyleBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherLifeStyleBeanListener.class);
        HeWeather.getWeatherLifeStyle(context(), "P1001", Lang.ENGLISH, Unit.METRIC, answer.listener);
        Lifestyle lifestyle = answer.<List<Lifestyle>>success().get(0);
        // Index 1 of the list is the uv entry; with Lang.ENGLISH its advice text is in English.
        assertEquals("uv", lifestyle.getLifestyle().get(1).getType());
        assertEquals("Weak ultraviolet.", lifestyle.getLifestyle().get(1).getText());
    }

    @Test
    public void nullContextAnswersOnError() throws Exception {
        Answer<HeWeather.OnResultWeatherNowBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherNowBeanListener.class);
        HeWeather.getWeatherNow(null, "P1001", answer.listener);
        // The exact message, leading and trailing spaces included; the null check ends in onError
        // on the main thread instead of throwing from the call.
        assertEquals(" Context can not be null ", answer.error().getMessage());
    }

    @Test
    public void unknownLocationAnswersTheServiceStatus() throws Exception {
        Answer<HeWeather.OnResultWeatherNowBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherNowBeanListener.class);
        HeWeather.getWeatherNow(context(), "Atlantis", answer.listener);
        // The service's status text for a place it does not know becomes the exception message.
        assertEquals("unknown location", answer.error().getMessage());
    }

    @Test
    public void emptyLocationIsTheCallersOwnPlace() throws Exception {
        Answer<HeWeather.OnResultWeatherNowBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherNowBeanListener.class);
        // An empty location and null Lang and Unit are accepted; the answer is the caller's own
        // place, which the data makes Beijing.
        HeWeather.getWeatherNow(context(), "", null, null, answer.listener);
        Now now = answer.<List<Now>>success().get(0);
        assertEquals("Beijing", now.getBasic().getName());
        assertEquals(-2, now.getNow().getTemp());
    }

    @Test
    public void imperialGivesFahrenheitAndEnglishGivesEnglishTexts() throws Exception {
        Answer<HeWeather.OnResultWeatherDataListBeansListener> answer = new Answer<>(HeWeather.OnResultWeatherDataListBeansListener.class);
        HeWeather.getWeather(context(), "P1001", Lang.ENGLISH, Unit.IMPERIAL, answer.listener);
        Weather weather = answer.<List<Weather>>success().get(0);
        // Worked check: -2 °C, the Beijing temperature the empty-location test reads, gives -2 ×
        // 9/5 + 32 = 28.4, hence 28 °F.
        assertEquals(28, weather.getNow().getTemp());
        assertEquals(21, weather.getNow().getFeelsLike());
        assertEquals(39, weather.getForecast().get(0).getTempMax());
        assertEquals(30, weather.getHourly().get(0).getTemp());
        assertEquals(14, weather.getNow().getWindSpeed());
        assertEquals("Sunny", weather.getNow().getText());
    }

    @Test
    public void failedConnectionAnswersOnError() throws Exception {
        String server = System.getProperty("heweather.server");
        // Port 0 lets the system pick a free port; closing the socket when the block ends leaves a
        // port nobody listens on, so the request is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("heweather.server", "http://localhost:" + closed.getLocalPort());
        }
        try {
            Answer<HeWeather.OnResultWeatherNowBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherNowBeanListener.class);
            HeWeather.getWeatherNow(context(), "P1001", answer.listener);
            // The error must be the ConnectException itself, not a wrapper, since the class is
            // compared exactly.
            assertEquals(java.net.ConnectException.class, answer.error().getClass());
        } finally {
            // Restored even when the assertion fails, because the other tests rely on the property
            // pointing at the shared service.
            System.setProperty("heweather.server", server);
        }
    }
}
