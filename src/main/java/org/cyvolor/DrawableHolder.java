/*
 * Wraps a Drawable as a Sticker: content is drawn at the drawable's intrinsic size under the
 * sticker's matrix, and the size queries return that same intrinsic size.
 */
package org.cyvolor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableHolder extends Sticker {

    private Drawable drawable;
    private Rect bounds;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
        // Computed once here from getWidth and getHeight, which read drawable, so drawable must be
        // assigned first; a drawable with no intrinsic size reports -1, giving an empty rect.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public void drawContent(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());

        drawable.setBounds(this.bounds);
        drawable.draw(canvas);

        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
