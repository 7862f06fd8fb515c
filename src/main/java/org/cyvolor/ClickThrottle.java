/*
 * Allows a click only when more than 500 ms separate it from the last allowed click, using one
 * static timestamp that all callers share.
 */
package org.cyvolor;

public class ClickThrottle {

    private static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        long elapsedTime = currentClickTime - lastClickTime;

        // preventing double, using threshold of 500 ms
        if (Math.abs(elapsedTime) > 500) {
            lastClickTime = currentClickTime;
            return true;
        }

        return false;
    }

}
