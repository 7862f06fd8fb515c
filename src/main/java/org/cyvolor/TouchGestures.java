package org.cyvolor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tells a tap from other touches: a release close to where the touch went down, soon enough.
 */
public class TouchGestures {

    public interface SingleTapListener {
        void onTap();
    }

    private final int touchSlop;
    private SingleTapListener listener;
    private float downX;
    private float downY;
    private boolean tap;

    public TouchGestures(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSingleTapListener(SingleTapListener listener) {
        this.listener = listener;
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A tap is a candidate until a move, cancel or other action clears it.
                tap = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // &= makes the flag sticky: once a move leaves the slop, a later return does not
                // restore the tap.
                tap &= GeometryUtils.distance(downX, downY, event.getX(), event.getY()) <= touchSlop;
                break;
            case MotionEvent.ACTION_UP:
                // Held for longer than the long-press timeout, a touch is no tap.
                if (tap && event.getEventTime() - event.getDownTime() <= ViewConfiguration.getLongPressTimeout()
                        && listener != null) {
                    listener.onTap();
                }
                tap = false;
                break;
            default:
                // Cancel and second-pointer events end the tap.
                tap = false;
        }
    }
}
