package app.media.preview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.camera.beauty.magix.dv.R;

import org.cyvolor.ActivityHolder;
import org.cyvolor.FileUtils;
import org.cyvolor.GeometryUtils;
import org.cyvolor.Sticker;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sharing.ShareResultActivity;
import stickers.StickerView;

/**
 * Drives the preview screen on a 60x80 blue JPEG in the cache directory; saved() finds the written
 * copy by the same file name in the camera directory.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewActivityTest {
    private File source;
    private MediaPreviewActivity activity;
    private StickerView stickerView;

    @Before
    public void setUp() throws Exception {
        source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "20260101-120000.jpg");
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity.class)
                .putExtra("saved_media_file", source.getAbsolutePath())
                .putExtra("saved_media_type", 1);
        // setup() takes the activity through create, start and resume, so the views looked up
        // below already exist.
        activity = Robolectric.buildActivity(MediaPreviewActivity.class, intent).setup().get();
        // The camera, which opens this screen, has set the holder.
        ActivityHolder.activity = activity;
        stickerView = activity.findViewById(R.id.fl);
    }

    private void addSticker() {
        activity.findViewById(R.id.eg).performClick();
        // Runs the work the click posted, so the list has laid out position 0 before its holder is
        // read; without it the holder can be null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.eh);
        View thumbnail = list.findViewHolderForAdapterPosition(0).itemView;
        // A real tap through the window at the thumbnail's centre, so whatever covers it takes it.
        int[] at = new int[2];
        thumbnail.getLocationInWindow(at);
        float x = at[0] + thumbnail.getWidth() / 2f;
        float y = at[1] + thumbnail.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share one down time, so they form a single gesture, and 50 ms stays well
        // under the long-press timeout, so it counts as a tap.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File saved() {
        return new File(FileUtils.getCameraDirPath(), source.getName());
    }

    /**
     * Polls because the start can come from another thread: up to 500 rounds of 10 ms, about 5 s,
     * idling the looper each round so posted results run. Returns null if nothing started.
     */
    private Intent shareScreenStarted() throws InterruptedException {
        for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void saveWithAStickerWritesARenderAndOpensTheShareScreen() throws Exception {
        byte[] original = Files.readAllBytes(source.toPath());
        addSticker();
        assertEquals(1, stickerView.getStickerCount());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.ee).performClick();

        Intent share = shareScreenStarted();
        assertEquals(ShareResultActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved().getAbsolutePath(), share.getStringExtra("share_image_file_path"));
        byte[] written = Files.readAllBytes(saved().toPath());
        assertTrue(written.length > 0);
        // Different bytes show the sticker was drawn into a new image rather than the file being
        // copied.
        assertFalse(Arrays.equals(original, written));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithoutStickersCopiesTheBytes() throws Exception {
        byte[] original = Files.readAllBytes(source.toPath());
        activity.findViewById(R.id.ee).performClick();

        assertNotNull(shareScreenStarted());
        // With no sticker the result must equal the source byte for byte, so no re-encode may
        // happen.
        assertArrayEquals(original, Files.readAllBytes(saved().toPath()));
    }

    @Test
    public void deleteRemovesTheSourceAndCloses() {
        activity.findViewById(R.id.ed).performClick();
        assertFalse(source.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTwentyFirstStickerOnlyShowsAToast() {
        // Twenty adds reach the limit exactly, so the next add must be refused.
        for (int i = 0; i < 20; i++) {
            addSticker();
        }
        assertEquals(20, stickerView.getStickerCount());
        addSticker();
        assertEquals(20, stickerView.getStickerCount());
        assertEquals("Too many stickers added !", ShadowToast.getTextOfLatestToast());
    }

    private void drag(float x, float y, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void iconsFlipZoomAndDeleteTheCurrentSticker() {
        final Sticker[] added = new Sticker[1];
        final List<String> events = new ArrayList<>();
        // The proxy records every listener callback by name and in order, so the last assertion
        // also proves no other callback fired. Returning null is valid only for callbacks with a
        // void or object return type.
        stickerView.setOnStickerOperationListener((StickerView.OnStickerOperationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{StickerView.OnStickerOperationListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    if (method.getName().equals("onStickerAdded")) {
                        added[0] = (Sticker) args[0];
                    }
                    return null;
                }));
        addSticker();
        Sticker sticker = added[0];
        // Corners come as x,y pairs: 0-1 top-left, 2-3 top-right, 6-7 bottom-right, so width is
        // the length of the top edge.
        float[] c = sticker.getMappedCorners();
        double width = GeometryUtils.distance(c[0], c[1], c[2], c[3]);

        // Flip icon, top-right.
        drag(c[2], c[3], c[2], c[3]);
        float[] values = new float[9];
        sticker.getMatrix().getValues(values);
        // A horizontal flip shows as a negative x scale.
        assertTrue(values[Matrix.MSCALE_X] < 0);

        // Zoom icon, bottom-right, dragged half as far again from the centre.
        c = sticker.getMappedCorners();
        float[] center = sticker.getMappedCenter();
        // Target is the centre plus 1.5 times the centre-to-corner vector; e.g. centre (100,100)
        // and corner (140,130) give (160,145).
        drag(c[6], c[7], center[0] + (c[6] - center[0]) * 1.5f, center[1] + (c[7] - center[1]) * 1.5f);
        // Read again because the zoom moved every corner.
        c = sticker.getMappedCorners();
        // Scaling about the centre stretches the top edge by the same 1.5; half a pixel covers
        // float rounding.
        assertEquals(width * 1.5, GeometryUtils.distance(c[0], c[1], c[2], c[3]), 0.5);

        // Delete icon, top-left.
        drag(c[0], c[1], c[0], c[1]);
        assertEquals(0, stickerView.getStickerCount());
        assertEquals(Arrays.asList("onStickerAdded", "onStickerFlipped", "onStickerZoomFinished", "onStickerDeleted"), events);
    }
}
