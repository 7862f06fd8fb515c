package org.cyvolor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public interface DrawableAdapter {

    void setBounds(int left, int top, int right, int bottom);

    void setBounds(Rect bounds);

    void draw(Canvas canvas);

    float getMinWidth();

    float getCurrentWidth();

    /**
     * computeAspectRatio divides getCurrentWidth by this, so zero yields an infinite or NaN ratio.
     */
    float getCurrentHeight();

    void setMinSize(float width, float height);

    float getMinHeight();

    /**
     * Decides whether a resize is accepted.
     */
    boolean fitsWithin(RectF mapped);

}
