/*
 * Maps one or two points in place using only the matrix's scale entries (0 and 4) and translation
 * entries (2 and 5), ignoring rotation, skew and perspective.
 */
package org.cyvolor;

import android.graphics.Matrix;

public class MatrixUtils {

    public static void mapPoints(Matrix matrix, float[] points) {
        float[] values = new float[]{
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f};

        matrix.getValues(values);
        points[0] = points[0] * values[0] + values[2];
        points[1] = points[1] * values[4] + values[5];

        // A 4-element array holds a second point; any other length maps only the first point.
        if (points.length == 4) {
            points[2] = points[2] * values[0] + values[2];
            points[3] = points[3] * values[4] + values[5];
        }
    }
}
