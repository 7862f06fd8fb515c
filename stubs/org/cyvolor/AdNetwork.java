package org.cyvolor;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network, which can't be reached here. Every request ends in no fill (error
 * 3) on the main thread, unless a test's own call to setFill(true) makes requests fill.
 */
public final class AdNetwork {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fill;

    private AdNetwork() {
    }

    /** For tests only: whether requests fill. */
    public static void setFill(boolean fill) {
        AdNetwork.fill = fill;
    }

    /** Answers a request on the main thread: onFill then onAdLoaded, or onAdFailedToLoad(3). */
    static void request(final AdListener listener, final Runnable onFill) {
        final boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (filled) {
                    onFill.run();
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
