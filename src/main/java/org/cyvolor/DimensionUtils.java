package org.cyvolor;

import android.content.Context;

public class DimensionUtils {

    /**
     * This method converts sp unit to equivalent pixels, depending on device density.
     *
     * @param context Context to get resources and device specific display metrics
     * @param sp      A value in sp (Scale independent pixels) unit. Which we need to convert into pixels
     * @return An int value to represent px equivalent to sp value, rounded
     */
    public static int spToPx(Context context, int sp) {
        // Adding 0.5 before the cast rounds to nearest for positive values; 14sp at 2.0 gives
        // 28.5, which becomes 28.
        float px = sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
        return (int) px;
    }

    /**
     * Converts dp to pixels at the device's density, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
