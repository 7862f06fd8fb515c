package view.pulse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PulseTextViewTest {

    private PulseTextView attachedView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PulseTextView view = new PulseTextView(activity);
        // Attached to a window, so the view's posted and delayed work runs on the main looper.
        activity.setContentView(view);
        return view;
    }

    @Test
    public void stopHidesTheViewAfterItsCountdown() {
        PulseTextView view = attachedView();
        view.stop();
        // idle() runs only tasks due now; the hide is delayed, so the view is still shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void thePulseEndsOnceStopHasHiddenTheView() {
        // Frames wait for the clock, so an endless pulse can't hold the looper.
        ShadowChoreographer.setPaused(true);
        PulseTextView view = attachedView();
        float rest = view.getScaleX();
        view.start();
        view.stop();
        // Frames are played 10 ms apart: the view hides after a second, and then its scale rests.
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Checked from 2.5 s after stop on, leaving the pulse time to settle after the hide at
            // 1 s.
            if (step >= 250) {
                assertEquals(View.GONE, view.getVisibility());
                assertEquals(rest, view.getScaleX(), 1e-3f);
            }
        }
    }

    /** Runs the main looper's tasks one by one (each frame moves the clock on). */
    private static float maxScaleOver(PulseTextView view, int tasks) {
        float max = view.getScaleX();
        for (int i = 0; i < tasks; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            max = Math.max(max, view.getScaleX());
        }
        return max;
    }

    @Test
    public void startAgainDuringAPulseDoesNotStackASecondOne() {
        PulseTextView view = attachedView();
        // The peak of one pulse: the resting scale plus the scale factor.
        float top = view.getScaleX() + view.getScaleFactor();
        view.start();
        assertEquals(top, maxScaleOver(view, 8), 1e-3f);

        view.start();
        // A second start must not push the peak past one pulse's top.
        assertEquals(top, maxScaleOver(view, 60), 1e-3f);
    }
}
