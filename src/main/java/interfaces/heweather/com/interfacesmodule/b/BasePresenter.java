package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The request code that every presenter shares. A request goes to the weather service named by the
 * system property {@link #SERVER}, is fetched off the main thread, and its result or failure is handed
 * to the listener on the main thread.
 */
abstract class BasePresenter {

    /**
     * The system property holding the weather service's address, such as "http://127.0.0.1:8080",
     * with no slash at its end.
     */
    static final String SERVER = "heweather.server";

    /**
     * A cached pool starts a thread when none is idle, so requests run side by side and answers
     * can come back in any order.
     */
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    /**
     * The Context this presenter was built with.
     */
    protected final Context context;

    BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * Turns a reply into the listener's result.
     */
    interface Decoder<T> {
        /**
         * Anything thrown here reaches onError, including a status that is not "ok".
         */
        T decode(String contentType, byte[] body) throws Throwable;
    }

    /**
     * Asks for the weather of a place, or of the caller's own place when location is empty.
     */
    <T> void place(String path, Type type, Consumer<T> onSuccess, Consumer<Throwable> onError, String location, Lang lang, Unit unit) {
        get(path, type, onSuccess, onError, "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    /**
     * Asks for a JSON reply and maps it onto type.
     *
     * @param query names and values in turn; a value that is null or empty is left out
     */
    <T> void get(String path, final Type type, Consumer<T> onSuccess, Consumer<Throwable> onError, String... query) {
        // Every reply that comes through here passes the status check in json before it is mapped.
        request(path, (contentType, body) -> json(body, type), onSuccess, onError, query);
    }

    /**
     * Fetches path off the main thread, and answers onSuccess with the decoded reply, or onError with
     * whatever failed, on the main thread.
     */
    <T> void request(final String path, final Decoder<T> decoder, final Consumer<T> onSuccess, final Consumer<Throwable> onError, final String... query) {
        // Network I/O must stay off the main thread, or Android throws
        // NetworkOnMainThreadException.
        EXECUTOR.execute(() -> {
            try {
                // Without the SERVER property the address is the bare path, such as "/air". new
                // URL then throws MalformedURLException, and that reaches onError.
                HttpURLConnection connection = (HttpURLConnection) new URL(address(path, query)).openConnection();
                byte[] body;
                // HttpURLConnection throws an IOException here for an HTTP error status, so
                // onError gets that and no body is read.
                try (InputStream in = connection.getInputStream()) {
                    body = read(in);
                }
                // String.valueOf turns a missing content type into "null", so a decoder never sees
                // null.
                T result = decoder.decode(String.valueOf(connection.getContentType()), body);
                answer(() -> onSuccess.accept(result));
            } catch (Throwable failure) {
                answer(() -> onError.accept(failure));
            }
        });
    }

    /**
     * Reads a JSON reply: a reply or list item whose status is not "ok" fails with that status,
     * otherwise Gson maps the reply onto type.
     */
    static <T> T json(byte[] body, Type type) throws Throwable {
        // The body is read as UTF-8 whatever charset the reply declares.
        JsonElement reply = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        // A lone object is treated as a one-item list so both reply shapes get the same check. An
        // empty array passes and maps to an empty list.
        Iterable<JsonElement> items = reply.isJsonArray() ? reply.getAsJsonArray() : Collections.singleton(reply);
        for (JsonElement item : items) {
            // Each item must be an object with a "status" key. If the key is absent, get returns
            // null and getAsString throws a NullPointerException, which still reaches onError.
            String status = item.getAsJsonObject().get("status").getAsString();
            if (!"ok".equals(status)) {
                // The message of the Throwable is the status text itself.
                throw new Throwable(status);
            }
        }
        // Mapping starts only once every item has reported "ok".
        return GSON.fromJson(reply, type);
    }

    private static String address(String path, String... query) throws IOException {
        StringBuilder address = new StringBuilder(System.getProperty(SERVER, "")).append(path);
        char separator = '?';
        // query must hold names and values in pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, which reaches onError.
        for (int i = 0; i < query.length; i += 2) {
            if (query[i + 1] != null && !query[i + 1].isEmpty()) {
                // Only values are encoded; names go in as given. "116.4,39.9" becomes
                // "116.4%2C39.9" and a space becomes "+".
                address.append(separator).append(query[i]).append('=').append(URLEncoder.encode(query[i + 1], "UTF-8"));
                separator = '&';
            }
        }
        return address.toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The buffer size only sets how much is read at a time; the whole body is kept in memory.
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(Runnable runnable) {
        // Listeners always run on the main thread, after the worker has finished with the
        // connection.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
