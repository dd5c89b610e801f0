/*
 * Gives each test a fresh replacement backend and an HttpRequest wired to it, and provides a
 * polling helper for callbacks that are posted to the main looper. before() keeps a fixed order:
 * app context, then backend, then HttpRequest.init with the backend's interceptor, so that no
 * request is built before the interceptor exists. after() stops the backend again.
 */
package com.privevia.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.privevia.network.http.HttpConfig;
import com.privevia.network.http.HttpRequest;

import app.common.util.lifecycle.AppContextHolder;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.backend.Backend;

/**
 * Starts the replacement backend on a free loopback port and points the app's HttpConfig at it,
 * as the app's start does with its own config.
 */
public class BackendRule extends ExternalResource {
    public Backend backend;
    public Application app;

    @Override
    protected void before() throws Throwable {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // start returns the Backend itself, which is why it can be chained and assigned; port 0
        // lets the system choose the port.
        backend = new Backend().start(0);
        // The backend's interceptor is added to the HttpConfig singleton, so every request the app
        // makes during the test goes through it.
        HttpRequest.init(HttpConfig.getInstance().setContext(app).addInterceptor(backend.interceptor()));
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (callbacks are posted there). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds of wall time. Each round idles the main
        // looper so that answers coming from background threads get delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle and check after the loop, so a condition that became true during the final
        // sleep still passes.
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("no answer in time");
        }
    }
}
