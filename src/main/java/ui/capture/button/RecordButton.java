package ui.capture.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The shutter: a tap calls onClick; when recordable, a long press calls onLongClick and its
 * release onLongClickEnd.
 */
public class RecordButton extends View {

    public interface ClickListener {
        void onClick();

        void onLongClick();

        void onLongClickEnd();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ClickListener listener;
    private boolean recordable;
    private boolean longPressed;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(229, 57, 53));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false here lets the release still fire onClick, so a long press on a
                // button that cannot record acts as a tap.
                if (!recordable || listener == null) {
                    return false;
                }
                // Returning true consumes the long press, so no onClick follows its release.
                longPressed = true;
                listener.onLongClick();
                return true;
            }
        });
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setRecordable(boolean recordable) {
        this.recordable = recordable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so the click and long-click logic sees the event. The end is also
        // reported on CANCEL, so a recording still ends when the gesture is taken away.
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (longPressed && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            // The flag is cleared before the call, so each long press ends only once.
            longPressed = false;
            listener.onLongClickEnd();
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The button is drawn dimmed while it is held down.
        paint.setAlpha(isPressed() ? 160 : 255);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
