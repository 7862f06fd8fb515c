package org.cyvolor;

import android.app.Activity;
import android.opengl.Matrix;

/**
 * Mirrors the frame horizontally.
 */
public class MirrorEffect implements FrameEffect {

    public MirrorEffect(Activity activity) {
    }

    @Override
    public void apply(float[] modelMatrix) {
        // A negative x scale swaps left and right, while y and z stay.
        Matrix.scaleM(modelMatrix, 0, -1f, 1f, 1f);
    }
}
