package org.cyvolor;

/**
 * An effect that the renderer applies to the frame's geometry, in its slot's order.
 */
public interface FrameEffect {
    /**
     * Changes the model matrix that places the frame.
     */
    void apply(float[] modelMatrix);
}
