package org.cyvolor;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Something drawn on top of a picture, placed by its matrix.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    public abstract Drawable getDrawable();

    public abstract void drawContent(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * The corners through the matrix: top-left, top-right, bottom-left, bottom-right, as x, y pairs.
     */
    public float[] getMappedCorners() {
        // For example, a 100×50 sticker under identity gives 0,0 100,0 0,50 100,50.
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    /** The centre through the matrix, as x, y. */
    public float[] getMappedCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return center;
    }

    /** Whether the point, in the view's coordinates, falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as a zero scale, covers no point.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The edges are inclusive, measured in the sticker's own unscaled size.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /** Mirrors the sticker about its own centre. */
    public void flip(boolean horizontally) {
        // preScale acts in the sticker's own space before its placement, and the pivot keeps the
        // centre fixed. False mirrors it vertically.
        matrix.preScale(horizontally ? -1 : 1, horizontally ? 1 : -1, getWidth() / 2f, getHeight() / 2f);
    }
}
