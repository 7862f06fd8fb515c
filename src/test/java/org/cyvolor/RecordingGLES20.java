package org.cyvolor;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.HashMap;
import java.util.Map;

/**
 * Robolectric's GLES20, which answers in place of a GPU, plus a record of the shader sources
 * attached to each program and of the program last put in use.
 */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
    /**
     * Static, as the shadowed GLES20 calls are, so the record outlives a test until reset() is
     * called.
     */
    private static final Map<Integer, String> shaderSources = new HashMap<>();
    private static final Map<Integer, String> fragmentSources = new HashMap<>();
    private static int usedProgram;

    public static void reset() {
        shaderSources.clear();
        fragmentSources.clear();
        usedProgram = 0;
    }

    /** The fragment shader source of the program that the last frame used. */
    public static String usedFragmentSource() {
        // Null when no program was used or the used one had no fragment source attached.
        return fragmentSources.get(usedProgram);
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        shaderSources.put(shader, source);
    }

    @Implementation
    protected static void glAttachShader(int program, int shader) {
        String source = shaderSources.get(shader);
        // Only a fragment shader writes gl_FragColor; that is how fragment sources are told from
        // vertex ones.
        if (source != null && source.contains("gl_FragColor")) {
            fragmentSources.put(program, source);
        }
    }

    @Implementation
    protected static void glUseProgram(int program) {
        usedProgram = program;
    }
}
