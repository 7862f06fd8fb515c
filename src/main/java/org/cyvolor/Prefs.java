/*
 * Static access to the app's default SharedPreferences for long and boolean values. Writes use
 * apply(), so they are persisted asynchronously.
 */
package org.cyvolor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.common.core.runtime.AppContext;

public class Prefs {

    private static final Prefs INSTANCE = new Prefs();

    /**
     * Set by the constructor during class initialization, which the first call to any static
     * method triggers, so init() isn't required before the getters. Because this field has no
     * initializer, it isn't reset after INSTANCE is built.
     */
    private static SharedPreferences prefs;

    private Prefs() {
        if (prefs == null){
            prefs = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        }
    }

    public static Prefs init() {
        return INSTANCE;
    }


    public static long getLong(String key, long valueDefault){
        return prefs.getLong( key, valueDefault );
    }

    public static void putLong(String key, long value){
        prefs.edit().putLong( key, value).apply();

    }

    public static boolean getBoolean(String key, boolean valueDefault){
        return prefs.getBoolean( key, valueDefault );
    }

    public static void putBoolean(String key, boolean value){
        prefs.edit().putBoolean( key, value).apply();

    }


}
