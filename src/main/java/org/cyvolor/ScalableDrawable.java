/*
 * A DrawableHolder that also acts as a TouchListener by passing each touch event to an optional
 * delegate. It carries a mode fixed at construction, plus a circle centre and radius for drawing a
 * handle.
 */
package org.cyvolor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import ui.TouchTarget;

public class ScalableDrawable extends DrawableHolder implements TouchListener {

    private int mode = 0;
    private float centerX;
    private float centerY;
    private float radius = 30;
    private float handleSize = 10f;
    private TouchListener touchListener;

    public ScalableDrawable(Drawable drawable, int mode) {
        super(drawable);
        this.mode = mode;
    }

    /**
     * The circle is painted first so the content, drawn with the sticker's matrix, covers it;
     * centerX and centerY are 0 until set.
     */
    public void drawHandle(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        super.drawContent(canvas);
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onTouchDown(TouchTarget target, MotionEvent event) {
        // With no delegate set, every event is dropped.
        if (touchListener != null) {
            touchListener.onTouchDown(target, event);
        }
    }

    @Override
    public void onTouchMove(TouchTarget target, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchMove(target, event);
        }
    }

    @Override
    public void onTouchUp(TouchTarget target, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchUp(target, event);
        }
    }

    /**
     * Replaces the delegate; passing null turns forwarding off.
     */
    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public int getMode() {
        return mode;
    }
}
