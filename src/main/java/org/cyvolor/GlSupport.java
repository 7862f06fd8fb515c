/*
 * Reads the OpenGL ES version that the device configuration reports through ActivityManager and
 * checks whether it is at least 2.0.
 */
package org.cyvolor;

import android.app.ActivityManager;
import android.content.Context;

public class GlSupport {
    public static final String TAG = GlSupport.class.getSimpleName();


    /**
     * Returns the packed value unchanged, e.g. 0x30000 for ES 3.0.
     */
    public static int getGlEsVersion(Context context) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        return activityManager.getDeviceConfigurationInfo().reqGlEsVersion;

    }

    public static boolean supportsGles2(Context context) {

        int es = getGlEsVersion(context);

        // The version is packed as (major << 16) | minor, so 0x20000 is GLES 2.0.
        return ( es  >= 0x00020000 );
    }

}
