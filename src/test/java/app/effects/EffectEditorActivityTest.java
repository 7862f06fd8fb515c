package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.camera.beauty.magix.dv.R;

import org.cyvolor.EffectUtils;
import org.cyvolor.FileUtils;
import org.cyvolor.FilterType;
import org.cyvolor.MediaStoreProvider;
import org.cyvolor.RecordingGLES20;
import org.cyvolor.RendererBuilder;
import org.cyvolor.ShaderUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.common.core.runtime.AppContext;
import drawing.DrawableView;
import sharing.ShareResultActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class EffectEditorActivityTest {
    private EffectEditorActivity activity;
    private RendererBuilder renderer;

    @Before
    public void setUp() throws Exception {
        // GL calls are recorded across tests; reset so usedFragmentSource reflects only this test.
        RecordingGLES20.reset();
        // The placed stickers are static; the editor clears them when it finishes.
        EffectUtils.clear();
        // The filter name pulses without end; with the choreographer running free, idling the
        // main looper would play it forever.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        // The camera measures the screen before it opens the editor.
        AppContext.screenWidth = 320;
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The 60x80 photo matches the 60x80 surface set below.
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectEditorActivity.class)
                .putExtra("image_path", picked.getAbsolutePath());
        activity = Robolectric.buildActivity(EffectEditorActivity.class, intent).setup().get();
        // This lets the start-up work posted to the main looper run before the renderer is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        renderer = ReflectionHelpers.getField(activity, "renderer");
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 60, 80);
    }

    /**
     * The idle after opening the list lets the RecyclerView lay out; before that,
     * findViewHolderForAdapterPosition finds no holder.
     */
    private void tapListItem(int button, int list, int position) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView recycler = activity.findViewById(list);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Saves, playing the GL thread while the save task waits for the frame. */
    private Intent save() throws InterruptedException {
        activity.findViewById(R.id.ee).performClick();
        View loading = activity.findViewById(R.id.ej);
        // Frames are drawn until the loading view hides, up to 500 rounds, because the save waits
        // on a frame. The result is null if nothing was started.
        for (int i = 0; i < 500 && loading.getVisibility() == View.VISIBLE; i++) {
            renderer.onDrawFrame(null);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static File savedFile(Intent share) {
        assertEquals(ShareResultActivity.class.getName(), share.getComponent().getClassName());
        File file = new File(share.getStringExtra("share_image_file_path"));
        assertEquals(new File(FileUtils.getCameraDirPath()), file.getParentFile());
        return file;
    }

    @Test
    public void aFilterTapReachesTheRenderer() {
        // List position 2 has to select FilterType.values()[1]; the test pins that offset.
        tapListItem(R.id.ef, R.id.ei, 2);
        renderer.onDrawFrame(null);

        FilterType chosen = FilterType.values()[1];
        // Only the end of the source is compared, so text ahead of the asset's shader is allowed.
        assertTrue(RecordingGLES20.usedFragmentSource().endsWith(ShaderUtils.readAssetText(activity, chosen.shaderAsset())));
        assertEquals(chosen.name(), ((TextView) activity.findViewById(R.id.ek)).getText().toString());
    }

    @Test
    public void aSaveThatCannotWriteStaysOnTheEditor() throws Exception {
        File camera = new File(FileUtils.getCameraDirPath());
        // delete succeeds only on an empty directory. Putting a plain file in its place makes the
        // save unable to write.
        assertTrue(camera.delete() && camera.createNewFile());
        assertNull(save());
        assertEquals(View.GONE, activity.findViewById(R.id.ej).getVisibility());
        // A failed save hides the loading view and leaves the editor open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStickerIsAddedAndDragged() {
        tapListItem(R.id.eg, R.id.eh, 0);
        assertEquals(1, EffectUtils.effects.size());
        // Picking a sticker also hides the sticker list.
        assertEquals(View.GONE, activity.findViewById(R.id.eh).getVisibility());
        // A copy, so "before" stays fixed whatever the sticker later does with its own rect.
        RectF before = new RectF(EffectUtils.effects.get(0).getCropRectF());

        DrawableView layer = activity.findViewById(R.id.eb);
        touch(layer, MotionEvent.ACTION_DOWN, before.centerX(), before.centerY());
        // The sticker's rect is expected to move by exactly this 30, 20 px offset.
        touch(layer, MotionEvent.ACTION_MOVE, before.centerX() + 30, before.centerY() + 20);
        touch(layer, MotionEvent.ACTION_UP, before.centerX() + 30, before.centerY() + 20);

        RectF after = EffectUtils.effects.get(0).getCropRectF();
        assertEquals(before.left + 30, after.left, 0.01f);
        assertEquals(before.top + 20, after.top, 0.01f);
    }

    @Test
    public void theTopLeftHandleRemovesTheSticker() {
        tapListItem(R.id.eg, R.id.eh, 0);
        RectF rect = EffectUtils.effects.get(0).getCropRectF();
        DrawableView layer = activity.findViewById(R.id.eb);
        // The top-left handle sits on the rect's top-left corner.
        touch(layer, MotionEvent.ACTION_DOWN, rect.left, rect.top);
        touch(layer, MotionEvent.ACTION_UP, rect.left, rect.top);

        assertEquals(0, EffectUtils.effects.size());
    }

    @Test
    public void saveWithAStickerWritesTheCaptureWithTheStickerAndItsMediaRow() throws Exception {
        tapListItem(R.id.eg, R.id.eh, 0);
        File saved = savedFile(save());

        Bitmap jpeg = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The plain capture is black at the centre, so a non-black centre here comes from the
        // sticker.
        assertNotEquals(Color.BLACK, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));
        try (Cursor row = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.MIME_TYPE}, MediaStore.Images.Media.DATA + " = ?",
                new String[]{saved.getAbsolutePath()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("image/jpeg", row.getString(0));
        }
        // A save that succeeds finishes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithoutStickersWritesThePlainCapture() throws Exception {
        File saved = savedFile(save());

        Bitmap jpeg = BitmapFactory.decodeFile(saved.getAbsolutePath());
        View preview = activity.findViewById(R.id.ea);
        // The saved size is the preview's measured size, not the 60x80 of the photo.
        assertEquals(preview.getMeasuredWidth(), jpeg.getWidth());
        assertEquals(preview.getMeasuredHeight(), jpeg.getHeight());
        assertEquals(Color.BLACK, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));
    }
}
