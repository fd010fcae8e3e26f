/*
 * Records the answer of any HeWeather listener: a dynamic proxy keeps onSuccess's first argument
 * as the value, any other callback's as the error, and whether it ran on the main looper.
 * success() and error() wait in await() for it.
 */
package interfaces.heweather.com.interfacesmodule.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;

/** A HeWeather listener of any type that records its answer; reading it idles the main looper until it comes. */
final class Answer<L> {
    final L listener;
    private Object value;
    private Throwable error;
    private boolean answered;
    private boolean onMainThread;

    Answer(Class<L> type) {
        listener = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Object methods such as toString and equals run on this Answer itself, so they never
            // count as a callback.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            if (method.getName().equals("onSuccess")) {
                value = args[0];
            } else {
                // Every method but onSuccess is taken as the error callback, so its first argument
                // must be a Throwable.
                error = (Throwable) args[0];
            }
            answered = true;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            return null;
        }));
    }

    @SuppressWarnings("unchecked")
    <T> T success() throws InterruptedException {
        await();
        if (error != null) {
            throw new AssertionError("onError instead of onSuccess", error);
        }
        return (T) value;
    }

    Throwable error() throws InterruptedException {
        await();
        assertNull("onSuccess instead of onError", value);
        return error;
    }

    private void await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!answered) {
            assertTrue("no answer within 10 s", System.currentTimeMillis() < end);
            // Without idling, callbacks posted to the paused main looper never run and the 10 s
            // limit trips.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("answered off the main thread", onMainThread);
    }
}
