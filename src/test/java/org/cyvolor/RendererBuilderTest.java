package org.cyvolor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import render.gl.view.preview.PreviewGLView;

/** The tests play the GL thread: they call the renderer's callbacks themselves. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class RendererBuilderTest {
    private Activity activity;
    private RendererBuilder renderer;

    @Before
    public void setUp() throws Exception {
        RecordingGLES20.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        renderer = RendererBuilder.create().setView(new PreviewGLView(activity, null)).setContext(activity).build();
        // The GL arguments are null; this works only while the renderer makes its GL calls through
        // the static GLES20 methods.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 200, 100);

        File picture = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40 by 30 PNG, so loadImage reads a real file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        renderer.loadImage(picture.getAbsolutePath());
    }

    @Test
    public void postedRunnableRunsOnceAtTheNextFrame() {
        final int[] runs = new int[1];
        renderer.post(new Runnable() {
            @Override
            public void run() {
                runs[0]++;
            }
        });
        // post() only queues the runnable; it runs at the next frame and not again after.
        assertEquals(0, runs[0]);
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        assertEquals(1, runs[0]);
    }
}
