package org.cyvolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.core.runtime.AppContext;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void keepsBooleanAndLongInTheDefaultPreferences() throws Exception {
        TestPrefs.reset();
        assertTrue(Prefs.getBoolean("tip", true));
        assertEquals(7L, Prefs.getLong("start", 7L));

        Prefs.putBoolean("tip", false);
        Prefs.putLong("start", 123456789012L);

        SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        assertFalse(stored.getBoolean("tip", true));
        assertEquals(123456789012L, stored.getLong("start", 0L));
        assertFalse(Prefs.getBoolean("tip", true));
        assertEquals(123456789012L, Prefs.getLong("start", 0L));
    }
}
