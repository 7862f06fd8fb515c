package app.camera.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.camera.beauty.magix.dv.R;

import org.cyvolor.CameraController;
import org.cyvolor.FrameEffect;
import org.cyvolor.MediaStoreProvider;
import org.cyvolor.MirrorEffect;
import org.cyvolor.PlainEffect;
import org.cyvolor.RendererBuilder;
import org.cyvolor.TestPrefs;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import app.effects.EffectEditorActivity;
import app.media.preview.MediaPreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class CameraEffectActivityTest {
    private CameraEffectActivity activity;
    private ActivityController<CameraEffectActivity> screen;
    private RendererBuilder renderer;

    /** What the device gives the app: its media provider, a back and a front camera, the permission. */
    public static void setUpDevice() throws Exception {
        // Gallery queries and inserts go to this in-memory media provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStoreProvider.AUTHORITY);
        // The loop index doubles as the facing constant: 0 is the back camera and 1 the front.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            info.orientation = facing == Camera.CameraInfo.CAMERA_FACING_BACK ? 90 : 270;
            ShadowCamera.addCameraInfo(facing, info);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The filter name pulses without end; with the choreographer running free, idling the
        // main looper would play it forever.
        ShadowChoreographer.setPaused(true);
        // Stored prefs are reset so every test starts as a first launch, which the ad test relies
        // on.
        TestPrefs.reset();
    }

    @Before
    public void setUp() throws Exception {
        setUpDevice();
        activity = launch();
    }

    private CameraEffectActivity launch() {
        screen = Robolectric.buildActivity(CameraEffectActivity.class).setup();
        CameraEffectActivity launched = screen.get();
        // This lets the start-up work posted to the main looper run before the controller is read.
        idle(50);
        // Private fields are reached by name through reflection. Renaming them in the app breaks
        // these tests at run time, not at compile time.
        CameraController controller = ReflectionHelpers.getField(launched, "cameraController");
        renderer = controller.getRenderer();
        // No GL thread runs here, so the tests create the surface and draw frames themselves.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 320, 426);
        return launched;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Intent nextStarted() throws InterruptedException {
        // Up to 500 rounds of drawing a frame, sleeping and idling. The capture needs frames, the
        // background work needs real time, and the results it posts need the looper.
        for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            renderer.onDrawFrame(null);
            Thread.sleep(10);
            idle(10);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shutterOpensThePreviewWithTheSavedJpeg() throws Exception {
        activity.findViewById(R.id.g9).performClick();
        Intent preview = nextStarted();

        assertEquals(MediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("saved_media_type", -1));
        File jpeg = new File(preview.getStringExtra("saved_media_file"));
        // The picture is written to the app's cache directory.
        assertEquals(activity.getCacheDir().getAbsoluteFile(), jpeg.getParentFile());
        assertTrue(jpeg.length() > 0);
    }

    @Test
    public void withTheTimerThePictureComesAfterThreeTicks() {
        // The shutter is pressed twice, yet the ticks below must still be a single 3, 2, 1.
        activity.findViewById(R.id.g3).performClick();
        activity.findViewById(R.id.g9).performClick();
        activity.findViewById(R.id.g9).performClick();
        TextView countdown = activity.findViewById(R.id.gc);
        View capture = activity.findViewById(R.id.fu);
        for (String tick : new String[]{"3", "2", "1"}) {
            // The first tick appears at once, and each later one after another second.
            idle(tick.equals("3") ? 0 : 1000);
            assertEquals(tick, countdown.getText().toString());
            assertEquals(View.GONE, capture.getVisibility());
        }
        idle(1000);
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(View.VISIBLE, capture.getVisibility());
    }

    @Test
    public void theCountdownWaitsWhileTheScreenIsPaused() {
        activity.findViewById(R.id.g3).performClick();
        activity.findViewById(R.id.g9).performClick();
        idle(0);
        screen.pause();
        // Five paused seconds are more than the whole countdown; it must not finish until the
        // screen resumes.
        for (int second = 0; second < 5; second++) {
            idle(1000);
        }
        assertEquals(View.GONE, activity.findViewById(R.id.fu).getVisibility());
        screen.resume();
        for (int second = 0; second < 3; second++) {
            idle(1000);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fu).getVisibility());
    }

    private void swipe(float fromX, float toX) {
        View preview = activity.findViewById(R.id.ea);
        long now = SystemClock.uptimeMillis();
        // A 200 px horizontal swipe at y 200 over 100 ms. From 250 to 50 is leftwards, which
        // selects the next filter.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void leftAndRightSwipesSelectTheNextAndThePreviousFilter() {
        TextView name = activity.findViewById(R.id.ek);
        swipe(250, 50);
        assertEquals("SEPIA", name.getText().toString());
        swipe(250, 50);
        assertEquals("NONE", name.getText().toString());
        swipe(50, 250);
        assertEquals("SEPIA", name.getText().toString());
        // The renderer must hold the same filter as the label, not just show the text.
        assertEquals("SEPIA", ReflectionHelpers.getField(renderer, "filter").toString());
    }

    private FrameEffect slotZero() {
        // A frame is drawn first so the renderer applies the pending effect before slot 0 is read.
        renderer.onDrawFrame(null);
        Map<Integer, FrameEffect> effects = ReflectionHelpers.getField(renderer, "effects");
        return effects.get(0);
    }

    @Test
    public void switchButtonSetsTheMirrorThenThePlainEffect() {
        activity.findViewById(R.id.g5).performClick();
        assertTrue(slotZero() instanceof MirrorEffect);
        activity.findViewById(R.id.g5).performClick();
        assertTrue(slotZero() instanceof PlainEffect);
    }

    @Test
    public void flashButtonTurnsTheTorchOnAndOff() {
        CameraController controller = ReflectionHelpers.getField(activity, "cameraController");
        Camera camera = ReflectionHelpers.getField(controller, "camera");
        activity.findViewById(R.id.g4).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        activity.findViewById(R.id.g4).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void galleryResultStartsTheEditorWithThePickedPath() {
        ContentValues picked = new ContentValues();
        picked.put(MediaStore.Images.Media.DATA, "/sdcard/Pictures/picked.jpg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picked);

        activity.findViewById(R.id.g8).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A picked item that the provider no longer holds gives no path: nothing starts after the pick.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 99)));
        // The pick is still queued as a started activity, so getting it back shows that nothing
        // else was started.
        assertEquals(pick, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EffectEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("/sdcard/Pictures/picked.jpg", editor.getStringExtra("image_path"));
    }

    private static boolean adRequested() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // The ad request is visible only as this log line under the "Analytics" tag.
            if (item.msg.equals("ad_camera_requested")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theFirstLaunchRequestsNoAdAndTheSecondDoes() {
        assertFalse(adRequested());
        // The second launch in the same test sees the prefs left by the first.
        assertNotNull(launch());
        assertTrue(adRequested());
    }

    @Test
    public void lensButtonSwitchesToTheFrontCameraAndBackReleasingTheOldOne() {
        CameraController controller = ReflectionHelpers.getField(activity, "cameraController");
        Camera back = ReflectionHelpers.getField(controller, "camera");
        activity.findViewById(R.id.fx).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        // Switching lens must release the camera that was open.
        assertTrue(shadowOf(back).isReleased());

        Camera front = ReflectionHelpers.getField(controller, "camera");
        activity.findViewById(R.id.fx).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(front).isReleased());
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void photo(File file, int color, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        mediaRow(file, modified);
    }

    private static void mediaRow(File file, long modified) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // Newest is decided by DATE_MODIFIED, so new.jpg (200) beats old.jpg (100). other.jpg
        // (300) is newer but lies outside DCIM/Camera.
        row.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    @Test
    public void galleryButtonShowsTheNewestCameraPhotoOrThePlaceholder() throws Exception {
        Bitmap placeholder = ((BitmapDrawable) activity.getDrawable(R.drawable.fo)).getBitmap();
        assertTrue(placeholder.sameAs(bitmapOf(activity.findViewById(R.id.g8))));

        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        photo(new File(camera, "old.jpg"), Color.BLUE, 100);
        photo(new File(camera, "new.jpg"), Color.RED, 200);
        photo(new File(Environment.getExternalStorageDirectory(), "Pictures/other.jpg"), Color.GREEN, 300);
        // The thumbnail is read when the screen starts, so the screen is launched again after the
        // photos are added.
        activity = launch();
        ImageView gallery = activity.findViewById(R.id.g8);
        // The thumbnail arrives asynchronously; wait up to 500 rounds for it.
        for (int i = 0; i < 500 && gallery.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle(10);
        }
        Bitmap shown = bitmapOf(gallery);
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // JPEG shifts colours, so the check is a loose "mostly red" rather than an exact value.
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 50 && Color.blue(centre) < 50);

        // A newest photo that doesn't decode (an empty file) still lets the screen open.
        File broken = new File(camera, "broken.jpg");
        assertTrue(broken.createNewFile());
        // DATE_MODIFIED 400 makes the empty file the newest camera photo.
        mediaRow(broken, 400);
        assertNotNull(launch());
    }
}
