package org.cyvolor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import java.io.IOException;

import render.gl.view.preview.PreviewGLView;

/**
 * Runs the camera for the preview: opens it (after asking for the permission), feeds its frames
 * to the renderer through a SurfaceTexture, reports the preview's size and turns the preview's
 * touches into taps and double taps.
 */
public class CameraController implements RendererBuilder.CameraSource {

    /**
     * Called from layout only when the view's size changes and both sides are positive.
     */
    public interface SizeListener {
        void onPreviewSize(int width, int height);
    }

    public interface TouchListener {
        void onTouch(View v, MotionEvent event);

        void onPreviewClick();

        void onCaptureGesture();
    }

    /** The open camera's flash. */
    public class CameraDevice {
        /** Turns the flash on: as a torch, or firing with each picture. */
        public void enableFlash(boolean torch) {
            setFlashMode(torch ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_ON);
        }

        public void disableFlash() {
            setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }

        private void setFlashMode(String mode) {
            // With no open camera the flash change is dropped, not kept for the next open.
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * The camera opens only through resume() or toggleLens(), so resume() must run again after the
     * permission is granted.
     */
    private static final int PERMISSION_REQUEST = 10;

    private final Activity activity;
    private final PreviewGLView view;
    private final RendererBuilder renderer;
    private final CameraDevice device = new CameraDevice();
    private SizeListener sizeListener;
    private TouchListener touchListener;
    private SurfaceTexture surfaceTexture;
    private Camera camera;
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean resumed;

    public CameraController(Activity activity, PreviewGLView view) {
        this.activity = activity;
        this.view = view;
        renderer = RendererBuilder.create().setView(view).setContext(activity);
        renderer.setCameraSource(this);
        renderer.build();

        // onSingleTapConfirmed waits out the double-tap timeout. A double tap therefore gives only
        // onCaptureGesture, never a click as well.
        final GestureDetector gestures = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.onPreviewClick();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchListener != null) {
                    touchListener.onCaptureGesture();
                }
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The raw event goes to the listener before the gesture detector sees it.
                if (touchListener != null) {
                    touchListener.onTouch(v, event);
                }
                gestures.onTouchEvent(event);
                // Consuming every event lets the detector see whole DOWN…UP sequences.
                return true;
            }
        });
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int width = right - left;
                int height = bottom - top;
                // A layout pass that moves the view without resizing it reports nothing.
                if (sizeListener != null && width > 0 && height > 0
                        && (width != oldRight - oldLeft || height != oldBottom - oldTop)) {
                    sizeListener.onPreviewSize(width, height);
                }
            }
        });
    }

    public void setSizeListener(SizeListener listener) {
        sizeListener = listener;
    }

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    public RendererBuilder getRenderer() {
        return renderer;
    }

    public CameraDevice getCamera() {
        return device;
    }

    public void resume() {
        // Set before the permission check, so it is true even while the camera waits for
        // permission.
        resumed = true;
        view.onResume();
        // Before API 23 the permission is granted at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT >= 23
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
            return;
        }
        openCamera();
    }

    public void pause() {
        resumed = false;
        // The camera is released while paused so other apps can open it.
        closeCamera();
        view.onPause();
    }

    public void release() {
        closeCamera();
        renderer.release();
    }

    /** Reopens the camera that faces the other way. */
    @Override
    public void toggleLens() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // When paused, only the facing changes; the next resume() opens that camera.
        if (resumed) {
            closeCamera();
            openCamera();
        }
    }

    /** Called on the GL thread; the camera is started on the main thread. */
    @Override
    public void onSurfaceTextureReady(final SurfaceTexture texture) {
        // Whichever of the camera and the texture is ready second starts the preview, since
        // startPreview needs both.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                surfaceTexture = texture;
                startPreview();
            }
        });
    }

    private void openCamera() {
        // Already open: repeated resume() calls do not reopen.
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        // Stops at the first camera with this facing, so info still holds that camera's data
        // below.
        for (int i = 0; i < Camera.getNumberOfCameras() && id < 0; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
            }
        }
        // No camera faces this way: the camera stays closed and nothing is reported.
        if (id < 0) {
            return;
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int rotation = frameRotation(info);
        // For example, a 1280x720 preview at rotation 90 is reported as 720 wide and 1280 high.
        boolean sideways = rotation % 180 != 0;
        int width = sideways ? size.height : size.width;
        int height = sideways ? size.width : size.height;
        view.setSize(width, height);
        renderer.setCameraFrame(width, height, rotation);
        startPreview();
    }

    /** The rotation that turns the camera's frames upright on the display. */
    private int frameRotation(Camera.CameraInfo info) {
        int degrees = 90 * displayRotationQuarterTurns();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front frames are mirrored, so the sum is negated. For example, orientation 270 on an
            // unrotated display gives 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Adding 360 keeps the result non-negative. For example, orientation 90 with the display
        // at 270 gives 180, and with the display at 90 gives 0.
        return (info.orientation - degrees + 360) % 360;
    }

    private int displayRotationQuarterTurns() {
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 1;
            case Surface.ROTATION_180:
                return 2;
            case Surface.ROTATION_270:
                return 3;
            default:
                return 0;
        }
    }

    private void startPreview() {
        if (camera == null || surfaceTexture == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
            // A failed texture hookup closes the camera, and nothing here retries it.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The preview is stopped before release. The field is nulled so openCamera can run
            // again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
