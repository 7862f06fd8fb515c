package controls.effect.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.camera.beauty.magix.dv.R;

/**
 * A labelled button whose selected state shows in its background, and whose click calls the
 * ClickListener.
 */
public class EffectButton extends TextView {

    /**
     * The click reaches callers without a View argument.
     */
    public interface ClickListener {
        void onClick();
    }

    private ClickListener listener;

    public EffectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.effect_button);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // The constructor takes the view's own click listener. Calling setOnClickListener again
        // would replace this forwarding and cut off the ClickListener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setOnClickEffectButtonListener(ClickListener listener) {
        this.listener = listener;
    }
}
