package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;
import android.graphics.BitmapFactory;

import interfaces.heweather.com.interfacesmodule.bean.Result;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The cloud map, as a Bitmap or as a PNG file saved under the cache directory of the Context this
 * presenter keeps.
 */
public class MapDataPresenter extends BasePresenter {

    public MapDataPresenter(Context context) {
        super(context);
    }

    public void getMapCloudMap(HeWeather.OnResultBitmapListener listener) {
        // Sends no query parameters. A JSON reply fails on its status before BitmapFactory sees
        // the bytes.
        request("/map/cloudmap", (contentType, body) -> BitmapFactory.decodeByteArray(image(contentType, body), 0, body.length),
                listener::onSuccess, listener::onError);
    }

    public void getMapCloudMap(final String location, final String scope, HeWeather.OnResultFileListener listener) {
        request("/map/cloudmap", (contentType, body) -> {
            // Location "beijing" and scope "china" give "cloudmap-beijing-china.png". A later call
            // with the same pair overwrites that file.
            File file = new File(context.getCacheDir(), "cloudmap-" + location + "-" + scope + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image(contentType, body));
            }
            return file;
        }, listener::onSuccess, listener::onError, "location", location, "scope", scope);
    }

    /**
     * The image of a reply; a JSON reply in its place carries the status that failed.
     */
    private static byte[] image(String contentType, byte[] body) throws Throwable {
        // A missing content type arrives as "null", so the body is then taken as an image.
        if (contentType.startsWith("application/json")) {
            // The return value is not needed; this call is made only so that a status other than
            // "ok" throws.
            json(body, Result.class);
        }
        return body;
    }
}
