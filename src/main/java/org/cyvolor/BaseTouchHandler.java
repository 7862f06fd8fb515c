/*
 * Ignores down and move events; on release, sets the target's mode to whatever the subclass
 * returns from getMode.
 */
package org.cyvolor;

import android.view.MotionEvent;
import ui.TouchTarget;

public abstract class BaseTouchHandler implements TouchListener {

    @Override
    public void onTouchDown(TouchTarget target, MotionEvent event) {
    }

    @Override
    public void onTouchMove(TouchTarget target, MotionEvent event) {
    }

    @Override
    public void onTouchUp(TouchTarget target, MotionEvent event) {
        target.setMode(getMode());
    }

    protected abstract int getMode();
}
