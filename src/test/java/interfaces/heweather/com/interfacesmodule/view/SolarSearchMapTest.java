/*
 * Checks HeWeather's solar, place-search and cloud-map calls against the place data ServiceTest
 * serves. Solar results are compared with the sun's real position within one degree, search
 * results with an exact ordered list of names, and the cloud map as a bitmap, a PNG file and an
 * error.
 */
package interfaces.heweather.com.interfacesmodule.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import interfaces.heweather.com.interfacesmodule.bean.Basic;
import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.search.Search;
import interfaces.heweather.com.interfacesmodule.bean.solar.SolarElevationAngle;
import interfaces.heweather.com.interfacesmodule.bean.solar.SolarSunriseSunset;
import interfaces.heweather.com.interfacesmodule.bean.solar.SunriseSunsetBase;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import weatherservice.WeatherService;

public class SolarSearchMapTest extends ServiceTest {

    /** At Beijing's solar noon on the June solstice the sun stands 90 - 39.9 + 23.44 degrees high. */
    @Test
    public void solarElevationAngleIsTheSunsRealOne() throws Exception {
        Answer<HeWeather.OnResultSolarElevationAngleBeansListener> answer = new Answer<>(HeWeather.OnResultSolarElevationAngleBeansListener.class);
        HeWeather.getSolarElevationAngle(context(), "P1001", "2026-06-21", "12:16", "0", answer.listener);
        // The 1 degree delta covers the gap between the given clock time and exact solar noon.
        assertEquals(73.54, answer.<SolarElevationAngle>success().getElevation(), 1);
    }

    /** Given coordinates win over the place's: on the equator at the March equinox's solar noon the sun is overhead. */
    @Test
    public void solarElevationAngleTakesGivenCoordinates() throws Exception {
        Answer<HeWeather.OnResultSolarElevationAngleBeansListener> answer = new Answer<>(HeWeather.OnResultSolarElevationAngleBeansListener.class);
        // The longer overload adds coordinate arguments; the result must follow them rather than
        // P1001's stored place.
        HeWeather.getSolarElevationAngle(context(), "P1001", "2026-03-20", "12:07", "0", "0", "120", answer.listener);
        // Near the equinox the declination is about 0, so at solar noon on the equator the zenith
        // angle is about 0 and the elevation about 90.
        assertEquals(90, answer.<SolarElevationAngle>success().getElevation(), 1);
    }

    @Test
    public void sunriseComesBeforeSunset() throws Exception {
        Answer<HeWeather.OnResultSolarSunriseSunsetBeansListener> answer = new Answer<>(HeWeather.OnResultSolarSunriseSunsetBeansListener.class);
        HeWeather.getSolarSunriseSunset(context(), "P1001", answer.listener);
        // With only a location given the answer still holds three days, as clock strings
        // LocalTime.parse must accept.
        List<SunriseSunsetBase> days = answer.<List<SolarSunriseSunset>>success().get(0).getSunriseSunset();
        assertEquals(3, days.size());
        for (SunriseSunsetBase day : days) {
            assertTrue(LocalTime.parse(day.getSunrise()).isBefore(LocalTime.parse(day.getSunset())));
            // Loose bounds that reject times shifted by several hours while leaving room for the
            // season.
            assertTrue(LocalTime.parse(day.getSunrise()).isAfter(LocalTime.of(4, 0)));
            assertTrue(LocalTime.parse(day.getSunset()).isBefore(LocalTime.of(20, 0)));
        }
    }

    @Test
    public void searchFindsTheMatchingPlacesAtMostNumber() throws Exception {
        Answer<HeWeather.OnResultSearchBeansListener> all = new Answer<>(HeWeather.OnResultSearchBeansListener.class);
        // A number of 10 is above the match count, so every matching place comes back.
        HeWeather.getSearch(context(), "shan", 10, all.listener);
        assertEquals(List.of("Shanghai", "Shantou"), names(all.success()));

        Answer<HeWeather.OnResultSearchBeansListener> one = new Answer<>(HeWeather.OnResultSearchBeansListener.class);
        HeWeather.getSearch(context(), "shan", 1, one.listener);
        // With a number of 1 only Shanghai, the first of the two matches above, is kept.
        assertEquals(List.of("Shanghai"), names(one.success()));

        Answer<HeWeather.OnResultSearchBeansListener> adm = new Answer<>(HeWeather.OnResultSearchBeansListener.class);
        // The added Guangdong argument filters the matches down to Shantou.
        HeWeather.getSearch(context(), "shan", "Guangdong", 10, Lang.ENGLISH, adm.listener);
        assertEquals(List.of("Shantou"), names(adm.success()));

        Answer<HeWeather.OnResultSearchBeansListener> own = new Answer<>(HeWeather.OnResultSearchBeansListener.class);
        HeWeather.getSearch(context(), own.listener);
        // With no query the search answers the caller's own place, the same Beijing an empty
        // location gives in WeatherTest.
        assertEquals(List.of("Beijing"), names(own.success()));
    }

    private static List<String> names(Search search) {
        List<String> names = new ArrayList<>();
        for (Basic basic : search.getBasic()) {
            names.add(basic.getName());
        }
        return names;
    }

    @Test
    public void cloudMapAsBitmap() throws Exception {
        Answer<HeWeather.OnResultBitmapListener> answer = new Answer<>(HeWeather.OnResultBitmapListener.class);
        HeWeather.getMapCloudMap(context(), answer.listener);
        Bitmap bitmap = answer.success();
        assertEquals(WeatherService.MAP_WIDTH, bitmap.getWidth());
        assertEquals(WeatherService.MAP_HEIGHT, bitmap.getHeight());
    }

    @Test
    public void cloudMapAsFileInTheCacheDirectory() throws Exception {
        Answer<HeWeather.OnResultFileListener> answer = new Answer<>(HeWeather.OnResultFileListener.class);
        HeWeather.getMapCloudMap(context(), "P1002", "china", answer.listener);
        File file = answer.success();
        // Both the place id and the area argument appear in the file name.
        assertEquals("cloudmap-P1002-china.png", file.getName());
        assertEquals("cache", file.getParentFile().getName());
        byte[] png = Files.readAllBytes(file.toPath());
        // Every PNG file's signature holds the ASCII letters PNG at bytes 1 to 3, so this shows
        // real PNG data was written.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
    }

    @Test
    public void cloudMapOfAnUnknownPlaceAnswersOnError() throws Exception {
        Answer<HeWeather.OnResultFileListener> answer = new Answer<>(HeWeather.OnResultFileListener.class);
        HeWeather.getMapCloudMap(context(), "Atlantis", "china", answer.listener);
        // An unknown place ends in onError with the service's status text instead of a file.
        assertEquals("unknown location", answer.error().getMessage());
    }
}
