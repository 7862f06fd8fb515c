package org.cyvolor;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    private MainHandler() {
    }

    /**
     * A Handler on the main looper.
     */
    public static Handler getMainHandler() {
        // A new Handler on every call; its posts run on the main thread.
        return new Handler(Looper.getMainLooper());
    }
}
