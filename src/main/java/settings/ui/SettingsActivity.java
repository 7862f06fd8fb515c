package settings.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.camera.beauty.magix.dv.R;

/**
 * The settings screen; its entry opens the feedback screen.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences, the feedback entry among them, are built from the settings XML
        // resource.
        addPreferencesFromResource(R.xml.settings);
    }
}
