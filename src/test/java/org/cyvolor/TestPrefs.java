package org.cyvolor;

import android.preference.PreferenceManager;

import java.lang.reflect.Field;

import app.common.core.runtime.AppContext;

/**
 * Prefs keeps its SharedPreferences in a static field that is set once per process. Robolectric
 * keeps classes loaded across tests while each test gets a new application, so tests point the
 * field at the current application's default preferences first.
 */
public final class TestPrefs {
    public static void reset() throws Exception {
        // init() runs before the field is set, so the current application's preferences win over
        // whatever init() left there.
        Prefs.init();
        Field field = Prefs.class.getDeclaredField("prefs");
        field.setAccessible(true);
        field.set(null, PreferenceManager.getDefaultSharedPreferences(AppContext.getContext()));
    }
}
