/*
 * Demonstrates the library end to end rather than checking it: starts a WeatherService from a
 * places file, points HeWeather at it through the heweather.server property, asks for one
 * location's current weather in metric units and daily forecast in imperial units, and prints each
 * answer or error. A counter of outstanding requests keeps the test thread idling the main looper
 * until both listeners have reported, then the service is stopped.
 */
package interfaces.heweather.com.interfacesmodule.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.Forecast;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.ForecastBase;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.Now;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import weatherservice.WeatherService;

/**
 * The example: starts the stand-in weather service with its data (stubs/places.json, or the file named
 * by -Dplaces), asks for the current weather and the forecast of a place (-Dlocation, Beijing by
 * default) and prints what comes back. Run it with: mvn -B test -Dtest=HeWeatherExample
 */
@RunWith(RobolectricTestRunner.class)
public class HeWeatherExample {

    @Test
    public void run() throws Exception {
        // A relative -Dplaces path resolves against the working directory.
        WeatherService service = WeatherService.start(Paths.get(System.getProperty("places", "stubs/places.json")));
        // Set before either request, so both go to this service.
        System.setProperty("heweather.server", service.address());
        Context context = RuntimeEnvironment.getApplication();
        String location = System.getProperty("location", "Beijing");
        // Two requests outstanding; an AtomicInteger lets the anonymous listeners, which can only
        // capture effectively final locals, count it down.
        AtomicInteger pending = new AtomicInteger(2);

        HeWeather.getWeatherNow(context, location, Lang.ENGLISH, Unit.METRIC, new HeWeather.OnResultWeatherNowBeanListener() {
            @Override
            public void onError(Throwable throwable) {
                System.out.println("now: error " + throwable.getMessage());
                // Errors count down too; otherwise a failed request would keep the wait loop,
                // which has no time limit, spinning forever.
                pending.decrementAndGet();
            }

            @Override
            public void onSuccess(List<Now> dataBeans) {
                // The printed unit labels assume metric values, matching Unit.METRIC above.
                for (Now now : dataBeans) {
                    System.out.println("now in " + now.getBasic().getName() + " (" + now.getUpdate() + "): " + now.getNow().getText()
                            + ", " + now.getNow().getTemp() + " °C, feels like " + now.getNow().getFeelsLike() + " °C, wind "
                            + now.getNow().getWindDir() + " " + now.getNow().getWindSpeed() + " km/h, humidity " + now.getNow().getHumidity() + "%");
                }
                pending.decrementAndGet();
            }
        });
        HeWeather.getWeatherForecast(context, location, Lang.ENGLISH, Unit.IMPERIAL, new HeWeather.OnResultWeatherForecastBeanListener() {
            @Override
            public void onError(Throwable throwable) {
                System.out.println("forecast: error " + throwable.getMessage());
                pending.decrementAndGet();
            }

            @Override
            public void onSuccess(List<Forecast> dataBeans) {
                // Only the first Forecast of the answer is printed, one line per day, in °F to
                // match Unit.IMPERIAL.
                for (ForecastBase day : dataBeans.get(0).getForecast()) {
                    System.out.println("forecast " + day.getDate() + ": " + day.getText() + ", " + day.getTempMin() + " to " + day.getTempMax() + " °F");
                }
                pending.decrementAndGet();
            }
        });

        // The answers come on the main looper, which Robolectric keeps paused until it is idled.
        while (pending.get() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        service.stop();
    }
}
