/*
 * Runs an endless scale pulse on a text view: start() begins an expand step, and two animator
 * listeners then hand off to each other, each adding the scale factor or its negative. stop()
 * starts a countdown on the handler that later clears running and hides the view. Each expand is
 * followed by a shrink of equal size, so the chain comes to rest at its starting scale when it
 * ends after a shrink.
 */
package view.pulse;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import org.cyvolor.BaseTextView;
import org.cyvolor.R;

/**
 * A TextView that repeatedly grows and shrinks.
 */
public class PulseTextView extends BaseTextView {

    // Handler qui décompte les secondes avant de masquer la vue
    private int pulseCount = 2;
    /**
     * Message 1 ticks once per second: stop() sends it at once, dropping the count from 2 to 1,
     * then one second later to 0, and the view is then hidden and its pulse ends.
     */
    private final Handler handler = new Handler(){
        @Override public void handleMessage(Message msg) {
            switch(msg.what) {
                case 1:
                    pulseCount--;
                    if(pulseCount > 0) {
                        Message newMessage = handler.obtainMessage(1);
                        handler.sendMessageDelayed(newMessage,1000);
                    } else {
                        running = false;
                        setVisibility(GONE);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    float scaleFactor = 0.2f; // taille en % d'expension
    /**
     * Kept as the negation of scaleFactor so an expand and the shrink after it cancel out;
     * scaleXBy adds to the current scale, so with the default 0.2 a scale of 1.0 goes to 1.2 and
     * back to 1.0.
     */
    float shrinkFactor = -scaleFactor; // taille en % de retrait
    /**
     * The base step length: the first expand and every shrink use it, and later expands use twice
     * this value.
     */
    int duration = 50; // vitesse d'animation, en milisecondes
    /**
     * Set by start() and cleared only by the handler's final tick; expandListener reads it.
     */
    private boolean running = false;

    public PulseTextView(Context context) {
        super(context);
        initText();
    }

    public PulseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initText();
    }

    public PulseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initText();
    }

    private void initText(){
        setText("LOVE_ME");
    }

    /**
     * The defaults match the field initialisers.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PulseTextView, 0, 0);

        try {
            scaleFactor = a.getFloat(R.styleable.PulseTextView_pulseScaleFactor, 0.2f);
            // Derived again here because the field initialiser computed it from the default before
            // the attribute was read.
            shrinkFactor = -scaleFactor;
            duration = a.getInteger(R.styleable.PulseTextView_pulseStepDuration, 50);
        } finally {
            a.recycle();
        }
    }

    private final Animator.AnimatorListener expandListener = new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animation) {
        }
        @Override public void onAnimationRepeat(Animator animation) {
        }
        @Override public void onAnimationCancel(Animator animation) {
        }
        // Expands at half speed (duration*2) and only while running; hiding the view clears running,
        // so the cycle ends there.
        @Override public void onAnimationEnd(Animator animation) {
            if(running) {
                animate().scaleXBy(scaleFactor)
                        .scaleYBy(scaleFactor)
                        .setDuration(duration*2)
                        .setListener(shrinkListener);
            }
        }
    };

    private final Animator.AnimatorListener shrinkListener = new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animation) {
        }
        @Override public void onAnimationRepeat(Animator animation) {
        }
        @Override public void onAnimationCancel(Animator animation) {
        }
        @Override public void onAnimationEnd(Animator animation) {
            // Shrinks without checking running, so after running is cleared the current shrink
            // still finishes, and the chain then stops in expandListener at the base scale.
            animate().scaleXBy(shrinkFactor)
                    .scaleYBy(shrinkFactor)
                    .setDuration(duration)
                    .setListener(expandListener);
        }
    };


    /**
     * Ignored while already running, so repeated calls do not stack extra scale.
     */
    public void start(){
        if(!running) {
            running = true;
            animate().scaleXBy(scaleFactor)
                    .scaleYBy(scaleFactor)
                    .setDuration(duration)
                    .setListener(shrinkListener);
        }
    }

    public void stop(){
        // Clearing pending messages first makes a repeated stop() restart the countdown instead of
        // running two countdowns at once, which would hide the view early. The animation itself is
        // not cancelled here; running stays true until the count reaches zero.
        pulseCount = 2;
        handler.removeCallbacksAndMessages(null);
        Message newMessage = handler.obtainMessage(1);
        handler.sendMessage(newMessage);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Fits one steady cycle, an expand of 2×duration plus a shrink of duration, into one beat. At
     * 120 bpm: 60000/120 = 500, and 500/3.0 = 166.67, which rounds to 167. The first division is
     * an integer division, so 70 bpm gives 857 before dividing by 3. A bpm of zero or less leaves
     * duration unchanged.
     */
    public void setDurationBasedOnBPM(int bpm){
        if(bpm > 0){
            this.duration = Math.round( (60000 / bpm) / 3.0f);
        }
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /**
     * Also updates shrinkFactor so that each expand and the shrink after it still cancel out.
     */
    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
        this.shrinkFactor = -scaleFactor;
    }
}
