package org.cyvolor;

import android.view.MotionEvent;

import ui.TouchTarget;

/**
 * The zoom icon: dragging it zooms and rotates the current sticker; the release ends the zoom.
 */
public class ZoomIconEvent implements TouchListener {

    @Override
    public void onTouchDown(TouchTarget target, MotionEvent event) {
    }

    @Override
    public void onTouchMove(TouchTarget target, MotionEvent event) {
        target.zoomAndRotate(event);
    }

    @Override
    public void onTouchUp(TouchTarget target, MotionEvent event) {
        // Ends the zoom even when no move came between down and up.
        target.finishZoom();
    }
}
