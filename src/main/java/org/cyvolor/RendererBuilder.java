package org.cyvolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import render.gl.view.preview.PreviewGLView;

/**
 * Builds the preview's renderer and is that renderer: it draws a picture, or the camera's frames,
 * through the chosen filter and the slot effects, fitted inside the view.
 */
public class RendererBuilder implements GLSurfaceView.Renderer {

    /**
     * The camera side: takes the SurfaceTexture that receives its frames, and switches lens.
     */
    public interface CameraSource {
        /** Called on the GL thread once the external texture exists. */
        void onSurfaceTextureReady(SurfaceTexture surfaceTexture);

        void toggleLens();
    }

    /**
     * A triangle strip that covers clip space. QUAD_TEXTURE gives the matching corners, from 0 to
     * 1.
     */
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] QUAD_TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /** Turns texture rows upside down: a bitmap's first row is its top. */
    private static final float[] FLIP_Y = {1, 0, 0, 0, 0, -1, 0, 0, 0, 0, 1, 0, 0, 1, 0, 1};

    /**
     * Any thread adds work through post, and only the GL thread drains it, in onDrawFrame.
     */
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Map<String, Integer> programs = new HashMap<>();
    /**
     * Kept sorted by slot, so the effects apply in ascending slot order. A slot holds one effect,
     * and it is touched only on the GL thread.
     */
    private final TreeMap<Integer, FrameEffect> effects = new TreeMap<>();
    private final float[] projection = new float[16];
    private final float[] model = new float[16];
    private final float[] mvp = new float[16];
    private final float[] textureMatrix = new float[16];
    private final FloatBuffer quad = BufferUtil.createFloatBuffer(QUAD, 0);
    private final FloatBuffer quadTexture = BufferUtil.createFloatBuffer(QUAD_TEXTURE, 0);

    private PreviewGLView view;
    private Context context;
    private CameraSource cameraSource;
    private SurfaceTexture surfaceTexture;
    /**
     * Written from the UI thread and read on the GL thread, hence volatile.
     */
    private volatile FilterType filter = FilterType.NONE;
    private volatile int contentWidth;
    private volatile int contentHeight;
    private volatile int rotation;
    private int viewWidth;
    private int viewHeight;
    private int texture;

    public static RendererBuilder create() {
        return new RendererBuilder();
    }

    public RendererBuilder setView(PreviewGLView view) {
        this.view = view;
        return this;
    }

    public RendererBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    /**
     * Makes this the view's renderer.
     */
    public RendererBuilder build() {
        view.setRenderer(this);
        return this;
    }

    /**
     * Draws the camera's frames instead of a picture.
     */
    public void setCameraSource(CameraSource source) {
        cameraSource = source;
    }

    /**
     * The size of a camera frame as shown, and the rotation that turns it upright.
     */
    public void setCameraFrame(int width, int height, int degrees) {
        contentWidth = width;
        contentHeight = height;
        rotation = degrees;
        view.requestRender();
    }

    public void toggleLens() {
        if (cameraSource != null) {
            cameraSource.toggleLens();
        }
    }

    /**
     * Decodes the file and uploads it as the picture on the next frame.
     */
    public void loadImage(String path) {
        // The decode runs on the calling thread, and only the upload waits for the GL thread. A
        // failed decode keeps the current picture.
        final Bitmap bitmap = BitmapHelper.decodeFileUnscaled(path);
        if (bitmap == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                // The queue runs before drawing, so the new size applies in this same frame.
                contentWidth = bitmap.getWidth();
                contentHeight = bitmap.getHeight();
                // The pixels are in the texture now, so the bitmap is no longer needed.
                bitmap.recycle();
            }
        });
    }

    public void setFilter(FilterType filter) {
        this.filter = filter;
        view.requestRender();
    }

    public void setEffect(final FrameEffect effect, final int slot) {
        post(new Runnable() {
            @Override
            public void run() {
                effects.put(slot, effect);
            }
        });
    }

    /**
     * Queues work for the GL thread, run at the start of the next frame, and asks for that frame.
     */
    public void post(Runnable runnable) {
        queue.add(runnable);
        view.requestRender();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface comes with a new GL context, and program ids from the old one are no
        // longer valid.
        programs.clear();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        int target = cameraSource != null ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        GLES20.glBindTexture(target, texture);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (cameraSource != null) {
            surfaceTexture = new SurfaceTexture(texture);
            surfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(SurfaceTexture st) {
                    view.requestRender();
                }
            });
            cameraSource.onSurfaceTextureReady(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Queued work runs first, so uploads and effect changes show in this frame.
        for (Runnable runnable = queue.poll(); runnable != null; runnable = queue.poll()) {
            runnable.run();
        }
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Nothing is drawn until both the content size and the view size are known, so the cleared
        // black frame stays.
        if (contentWidth <= 0 || contentHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        boolean camera = surfaceTexture != null;
        if (camera) {
            // Latches the newest camera frame. Its matrix maps texture coordinates for that frame.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(textureMatrix);
        } else {
            System.arraycopy(FLIP_Y, 0, textureMatrix, 0, 16);
        }
        int program = programFor(filter, camera);
        // A program id of 0 skips drawing for this frame.
        if (program == 0) {
            return;
        }
        ViewportFit.orthoFitInside(contentWidth, contentHeight, viewWidth, viewHeight, projection);
        Matrix.setIdentityM(model, 0);
        // Each call multiplies on the right, so a vertex is rotated upright first and then goes
        // through the effects in descending slot order.
        for (FrameEffect effect : effects.values()) {
            effect.apply(model);
        }
        Matrix.rotateM(model, 0, -rotation, 0f, 0f, 1f);
        // MVP = projection × model, so the fit to the view comes after every effect.
        Matrix.multiplyMM(mvp, 0, projection, 0, model, 0);

        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(camera ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D, texture);
        // Unit 0, the unit made active above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvp, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, textureMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, quadTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    /**
     * The filter's program for a picture or the camera, compiled on first use.
     */
    private int programFor(FilterType filter, boolean camera) {
        // One program per filter and source, for example "NONEtrue" for the camera with no filter.
        String key = filter.name() + camera;
        Integer program = programs.get(key);
        if (program == null) {
            // The fragment source is the head for pictures or the camera, followed by the filter's
            // body.
            String head = ShaderUtils.readAssetText(context, camera ? "shaders/camera.glsl" : "shaders/image.glsl");
            program = ShaderUtils.createProgram(ShaderUtils.readAssetText(context, "shaders/vertex.glsl"),
                    head + ShaderUtils.readAssetText(context, filter.shaderAsset()));
            programs.put(key, program);
        }
        return program;
    }

    /**
     * Stops the camera frames' texture.
     */
    public void release() {
        if (surfaceTexture != null) {
            // The field is cleared afterwards, so a second call does nothing.
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}
