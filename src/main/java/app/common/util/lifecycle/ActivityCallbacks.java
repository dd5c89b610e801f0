/*
 * Counts started activities to tell when the whole app becomes visible or hidden, and calls one
 * Callback on those two edges only. Get the instance for the application, then call init with the
 * callback; init registers this object for lifecycle events.
 */
package app.common.util.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Reports the app going to the foreground (started activities 0 to 1) and to the background
 * (1 to 0), with the activity that caused it.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Callback {
        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);
    }

    private static ActivityCallbacks instance;
    private final Application application;
    private Callback callback;
    /**
     * Activities started but not yet stopped; a new instance starts at 0.
     */
    private int startedCount;

    private ActivityCallbacks(Application application) {
        this.application = application;
    }

    public static synchronized ActivityCallbacks getInstance(Application application) {
        // A different Application replaces the instance, and with it the count and the callback.
        if (instance == null || instance.application != application) {
            instance = new ActivityCallbacks(application);
        }
        return instance;
    }

    public void init(Callback callback) {
        // The callback is set before registering, so no event can arrive before it exists.
        this.callback = callback;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Example: A starts (count 1, foreground reported with A), B starts (2, nothing), A stops
        // (1, nothing), B stops (0, background reported with B).
        if (++startedCount == 1) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedCount == 0) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
