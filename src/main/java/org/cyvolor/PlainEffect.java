package org.cyvolor;

import android.app.Activity;

/**
 * Draws the frame as it is.
 */
public class PlainEffect implements FrameEffect {

    public PlainEffect(Activity activity) {
    }

    @Override
    public void apply(float[] modelMatrix) {
    }
}
