package org.cyvolor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Utility method for creating OpenGL buffers from native arrays.
 */
public class BufferUtil {

    /**
     * Returns a direct, native-order buffer for GL, with its position set to offset; the whole
     * array is still copied.
     */
    public static FloatBuffer createFloatBuffer(float[] vertices, int offset) {
        // initialize vertex byte buffer for shape coordinates
        return (FloatBuffer) ByteBuffer
                .allocateDirect(
                        // (number of coordinate values * 4 bytes per float)
                        vertices.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(vertices)
                .position(offset);
    }
}
