package widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * An image that acts as a button: a click calls the ClickListener.
 */
public class ImageEffectButton extends ImageView {

    public interface ClickListener {
        void onClick();
    }

    private ClickListener listener;

    public ImageEffectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The listener is read at click time, so it can be set or replaced whenever needed; with
        // none set, a click does nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
