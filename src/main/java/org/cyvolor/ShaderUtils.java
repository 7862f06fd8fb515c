package org.cyvolor;

import android.content.Context;
import android.opengl.GLES20;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ShaderUtils {
    private static final String TAG = ShaderUtils.class.getSimpleName();

    /**
     * Hook for OpenGL ES error checks; currently does nothing.
     *
     * @param label Label of the GL call just made.
     */
    public static void checkGlError(String label) {
    }

    /**
     * Compiles and links a program from vertex and fragment shader sources.
     *
     * @return A handle to the program, or 0 on failure.
     */
    public static int createProgram(String vertexShaderCode, String fragmentShaderCode){
        // On failure the shaders compiled so far are deleted.
        int vertexShader = ShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
        if (vertexShader == 0) {
            return 0;
        }
        int fragmentShader = ShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
        if (fragmentShader == 0) {
            GLES20.glDeleteShader(vertexShader);
            return 0;
        }

        // After a successful link the shaders stay attached and are not deleted.
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            checkGlError("glAttachShader");
            GLES20.glAttachShader(program, fragmentShader);
            checkGlError("glAttachShader");
            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            if (linkStatus[0] != GLES20.GL_TRUE) {
                GLES20.glDeleteProgram(program);
                GLES20.glDeleteShader(vertexShader);
                GLES20.glDeleteShader(fragmentShader);
                program = 0;
            }
        }
        return program;
    }

    /**
     * Compiles the provided shader source.
     *
     * @return A handle to the shader, or 0 on failure.
     */
    public static int compileShader(final int shaderType, final String source) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }


    public static String readAssetText(Context context, String filename) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open(filename);
        } catch (IOException e) { }

        // A missing asset gives a null stream and so a null result.
        return readStreamText(inputStream);
    }

    private static String readStreamText(InputStream inputStream) {

        String body = null;

        try {

            if( inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                StringBuilder sb = new StringBuilder();

                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // Every line, including the last, ends in "\n", and the original line endings
                    // are lost.
                    sb.append(line).append("\n");
                }
                bufferedReader.close();

                body = sb.toString();
            }

        } catch (IOException e) {
        }

        return body;
    }


}
