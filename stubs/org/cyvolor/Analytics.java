package org.cyvolor;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics service: there is none here, so each event is written to Logcat.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    public static void logEventWithParams(String name, String category, String label, Map<String, Object> params) {
        Log.i(TAG, name + " " + category + " " + label + " " + params);
    }
}
