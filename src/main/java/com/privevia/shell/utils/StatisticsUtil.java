/*
 * Forwards analytics events to EventTracker.track with the given context. onResume and onPause
 * send the fixed names page_resume and page_pause, with the activity as context.
 */
package com.privevia.shell.utils;

import android.app.Activity;
import android.content.Context;

import app.common.analytics.event.EventTracker;

public class StatisticsUtil {
    public static void onEvent(Context context, String event) {
        EventTracker.track(context, event);
    }

    public static void onResume(Activity activity) {
        EventTracker.track(activity, "page_resume");
    }

    public static void onPause(Activity activity) {
        EventTracker.track(activity, "page_pause");
    }
}
