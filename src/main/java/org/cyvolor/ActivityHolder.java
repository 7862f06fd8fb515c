package org.cyvolor;

import android.app.Activity;

/**
 * The screen that was set up last; the helpers that need an activity read it.
 */
public final class ActivityHolder {
    /**
     * Null until a screen sets it. After that it keeps the last one set.
     */
    public static Activity activity;

    private ActivityHolder() {
    }
}
