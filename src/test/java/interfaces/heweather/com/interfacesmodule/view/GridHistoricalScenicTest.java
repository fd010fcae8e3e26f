/*
 * Checks HeWeather's grid, historical and scenic-area calls against the place data ServiceTest
 * serves. These calls answer one bean rather than a list, so success() takes its type from the
 * assignment, and several values are cross-checked against what WeatherTest reads for the named
 * places.
 */
package interfaces.heweather.com.interfacesmodule.view;

import static org.junit.Assert.assertEquals;

import interfaces.heweather.com.interfacesmodule.bean.grid.forecast.GridForecast;
import interfaces.heweather.com.interfacesmodule.bean.grid.hourly.GridHourly;
import interfaces.heweather.com.interfacesmodule.bean.grid.now.GridNow;
import interfaces.heweather.com.interfacesmodule.bean.grid.rainminute.GridMinute;
import interfaces.heweather.com.interfacesmodule.bean.historical.Historical;
import interfaces.heweather.com.interfacesmodule.bean.weather.ScenicWeather;

import org.junit.Test;

public class GridHistoricalScenicTest extends ServiceTest {

    @Test
    public void gridNowIsTheNearestPlace() throws Exception {
        Answer<HeWeather.OnResultWeatherGirdNowBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherGirdNowBeanListener.class);
        HeWeather.getWeatherGridNow(context(), "121.5,31.2", answer.listener);
        // The coordinates resolve to Shanghai, and the temperature 9 is the same that WeatherTest
        // reads for P1002.
        GridNow now = answer.success();
        assertEquals("Shanghai", now.getBasic().getName());
        assertEquals(9, now.getNow().getTemp());
    }

    @Test
    public void gridForecast() throws Exception {
        Answer<HeWeather.OnResultWeatherGirdForecastBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherGirdForecastBeanListener.class);
        HeWeather.getWeatherGridForecast(context(), "116.41,39.91", answer.listener);
        GridForecast forecast = answer.success();
        assertEquals("Beijing", forecast.getBasic().getName());
        // Three days, the same forecast length WeatherTest reads for P1001.
        assertEquals(3, forecast.getForecast().size());
    }

    @Test
    public void gridHourly() throws Exception {
        Answer<HeWeather.OnResultWeatherGirdHourlyBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherGirdHourlyBeanListener.class);
        HeWeather.getWeatherGridHourly(context(), "121.4,31.3", answer.listener);
        GridHourly hourly = answer.success();
        // A first-hour chance of precipitation of 40, the value WeatherTest reads for P1002.
        assertEquals(40, hourly.getHourly().get(0).getPop());
    }

    @Test
    public void gridMinute() throws Exception {
        Answer<HeWeather.OnResultWeatherGirdMinuteBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherGirdMinuteBeanListener.class);
        HeWeather.getWeatherGirdMinute(context(), "116.4,39.9", answer.listener);
        GridMinute minute = answer.success();
        // Index 1 is the second minute entry; doubles are compared with a 1e-9 tolerance because
        // 0.2 has no exact binary form.
        assertEquals(0.2, minute.getMinutely().get(1).getPrecip(), 1e-9);
    }

    @Test
    public void historical() throws Exception {
        Answer<HeWeather.OnResultWeatherHistoricalBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherHistoricalBeanListener.class);
        // The date selects one recorded day; the answer carries its daily summary and hourly list.
        HeWeather.getWeatherHistorical(context(), "P1001", "2026-12-01", answer.listener);
        Historical historical = answer.success();
        assertEquals(6, historical.getDaily().getTempMax());
        // Compared as the exact string the data holds, since no Lang is given.
        assertEquals("多云", historical.getHourly().get(0).getText());
    }

    @Test
    public void historicalDateWithoutRecordAnswersOnError() throws Exception {
        Answer<HeWeather.OnResultWeatherHistoricalBeanListener> answer = new Answer<>(HeWeather.OnResultWeatherHistoricalBeanListener.class);
        // A date with no record in the data ends in onError with the service's message, not in an
        // empty onSuccess.
        HeWeather.getWeatherHistorical(context(), "P1001", "2026-11-30", answer.listener);
        assertEquals("no data for date", answer.error().getMessage());
    }

    @Test
    public void scenic() throws Exception {
        Answer<HeWeather.OnResultScenicBeansListener> answer = new Answer<>(HeWeather.OnResultScenicBeansListener.class);
        // Looked up by name; the answer carries the area's own place id.
        HeWeather.getScenic(context(), "Summer Palace", answer.listener);
        ScenicWeather scenic = answer.success();
        assertEquals("P2001", scenic.getBasic().getId());
        assertEquals(-3, scenic.getNow().getTemp());
        assertEquals(-8, scenic.getForecast().get(0).getTempMin());
    }
}
