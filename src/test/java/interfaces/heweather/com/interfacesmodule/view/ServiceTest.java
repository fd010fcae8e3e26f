/*
 * Gives every service test class one shared WeatherService loaded from stubs/places.json and the
 * Robolectric application as the Context for HeWeather calls.
 */
package interfaces.heweather.com.interfacesmodule.view;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;

import weatherservice.WeatherService;

/** Runs under Robolectric against the stand-in weather service, started once with its own data. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTest {
    private static WeatherService service;

    @BeforeClass
    public static void startService() throws Exception {
        // The field is static in this base, so only the first test class to run starts the
        // service; later ones reuse it.
        if (service == null) {
            service = WeatherService.start(Paths.get("stubs", "places.json"));
            System.setProperty("heweather.server", service.address());
        }
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
