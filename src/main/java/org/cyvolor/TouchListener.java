package org.cyvolor;

import android.view.MotionEvent;

import ui.TouchTarget;

/**
 * Handles the touches on a sticker's icon.
 */
public interface TouchListener {
    /**
     * ZoomIconEvent acts only on move and up, and its down does nothing.
     */
    void onTouchDown(TouchTarget target, MotionEvent event);

    void onTouchMove(TouchTarget target, MotionEvent event);

    void onTouchUp(TouchTarget target, MotionEvent event);
}
