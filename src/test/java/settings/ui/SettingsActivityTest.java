package settings.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import feedback.FeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void feedbackEntryOpensTheFeedbackScreen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Position 1 of the settings list is the feedback entry; reordering the list breaks this
        // test.
        shadowOf(activity.getListView()).performItemClick(1);

        // Null if nothing was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, FeedbackActivity.class), started.getComponent());
    }
}
