package org.cyvolor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public interface DrawableAdapter {

    void setBounds(int left, int top, int right, int bottom);

    void setBounds(Rect bounds);

    void draw(Canvas canvas);

    float getOffsetX();

    float getOffsetY();

    /**
     * computeScale divides getOffsetY by this, so zero yields an infinite or NaN ratio.
     */
    float getAspect();

    void setPosition(float x, float y);

    float getScale();

    /**
     * Decides whether a resize is accepted.
     */
    boolean fitsWithin(RectF mapped);

}
