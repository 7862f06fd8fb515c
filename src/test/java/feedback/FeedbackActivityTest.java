package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.camera.beauty.magix.dv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Builds a fresh activity on each call, so every check starts from empty fields. Idling lets
     * whatever the click posted appear.
     */
    private FeedbackActivity submit(String content, String email) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.fc)).setText(content);
        ((EditText) activity.findViewById(R.id.fe)).setText(email);
        activity.findViewById(R.id.fg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String snackbarText(FeedbackActivity activity) {
        TextView text = activity.findViewById(R.id.snackbar_text);
        // Null when no snackbar has been shown.
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void submitShowsTheFirstFailingCheckOnly() {
        FeedbackActivity activity = submit("", "not an email");
        assertEquals(activity.getString(R.string.bo), snackbarText(activity));

        activity = submit("Nice app", "");
        assertEquals(activity.getString(R.string.bq), snackbarText(activity));

        activity = submit("Nice app", "me@example");
        assertEquals(activity.getString(R.string.bp), snackbarText(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void validSubmitClosesTheScreenWithTheThanksToast() {
        // Spaces around the email do not fail the check.
        FeedbackActivity activity = submit("Nice app", "  me@example.com ");
        assertTrue(activity.isFinishing());
        // Dotted local parts and multi-part domains pass as well.
        assertTrue(submit("Nice app", "first.last@mail.example.co.uk").isFinishing());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.cw), ((TextView) toast.getView().findViewById(R.id.fs)).getText().toString());
    }

    @Test
    public void counterShowsWhatIsLeftOfTheLimit() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.fc)).setText("hello");
        // The counter shows what is left of the limit: 400 minus 5 for "hello" gives 395.
        assertEquals("395 " + activity.getString(R.string.cn), ((TextView) activity.findViewById(R.id.fd)).getText().toString());
    }
}
