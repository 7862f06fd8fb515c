package org.cyvolor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The DrawableAdapter of a sticker: it wraps a Drawable, and keeps the minimum size that a resize
 * may reach.
 */
public class StickerDrawable implements DrawableAdapter {
    private final Drawable drawable;
    /**
     * Starts at 0, so fitsWithin accepts any size until setMinSize is called.
     */
    private float minWidth;
    private float minHeight;

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        drawable.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public float getMinWidth() {
        return minWidth;
    }

    /** The current width: the bounds' once set, else the drawable's own. */
    @Override
    public float getCurrentWidth() {
        Rect bounds = drawable.getBounds();
        // Without bounds, this falls back to the intrinsic size, which is -1 for drawables that
        // have none.
        return bounds.isEmpty() ? drawable.getIntrinsicWidth() : bounds.width();
    }

    /** The current height: the bounds' once set, else the drawable's own. */
    @Override
    public float getCurrentHeight() {
        Rect bounds = drawable.getBounds();
        return bounds.isEmpty() ? drawable.getIntrinsicHeight() : bounds.height();
    }

    @Override
    public void setMinSize(float width, float height) {
        minWidth = width;
        minHeight = height;
    }

    @Override
    public float getMinHeight() {
        return minHeight;
    }

    @Override
    public boolean fitsWithin(RectF mapped) {
        // Inclusive: a size equal to the minimum still fits.
        return mapped.width() >= minWidth && mapped.height() >= minHeight;
    }
}
