package app.common.core.runtime;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the application context and the screen size that the camera measures.
 */
public class AppContext extends Application {

    /**
     * Null until this Application's onCreate has run.
     */
    private static Context context;

    /**
     * Zero until assigned; nothing in this class sets them.
     */
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
