/*
 * Listener that ignores down and move events and calls reset on the target when the touch is
 * released.
 */
package org.cyvolor;

import android.view.MotionEvent;
import ui.TouchTarget;

public class DefaultTouchHandler implements TouchListener {

    @Override
    public void onTouchDown(TouchTarget target, MotionEvent event) {
    }

    @Override
    public void onTouchMove(TouchTarget target, MotionEvent event) {
    }

    @Override
    public void onTouchUp(TouchTarget target, MotionEvent event) {
        target.reset();
    }
}
