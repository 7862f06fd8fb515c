package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.cyvolor.ActivityHolder;
import org.cyvolor.CameraController;
import org.cyvolor.RendererBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.camera.effect.CameraEffectActivityTest;
import app.effects.EffectEditorActivity;
import app.media.preview.MediaPreviewActivity;
import feedback.FeedbackActivity;
import settings.ui.SettingsActivity;
import sharing.ShareResultActivity;

/**
 * Starts the app as Android does, from the manifest's launcher intent, with the device stand-ins
 * registered, plays the GL thread for a few frames and saves a screenshot of the camera screen in
 * target/screenshots. With -Dscreens=all it also opens the editor, the preview, the share, the
 * settings and the feedback screen on sample input and saves theirs. The normal test run skips
 * this class; the README runs it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final File screenshots = new File("target/screenshots");

    @Test
    public void start() throws Exception {
        // Registers the device set-up from the camera effect test before any activity is built.
        CameraEffectActivityTest.setUpDevice();
        screenshots.mkdirs();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher is found through the manifest, as the system would find it, and the first
        // match is taken; an empty result fails with an index error.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        Class<? extends Activity> launcherActivity = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        launcher.setClassName(RuntimeEnvironment.getApplication(), launcherActivity.getName());
        Activity camera = Robolectric.buildActivity(launcherActivity, launcher).setup().get();
        // Reached through the private field cameraController by name, so renaming that field
        // breaks this at run time, not at compile time.
        CameraController controller = ReflectionHelpers.getField(camera, "cameraController");
        playFrames(controller.getRenderer());
        save(camera, "camera");

        // Without -Dscreens=all only the camera screenshot is taken.
        if (!"all".equals(System.getProperty("screens"))) {
            return;
        }
        String picture = samplePicture();
        Activity editor = Robolectric.buildActivity(EffectEditorActivity.class,
                new Intent(camera, EffectEditorActivity.class).putExtra("image_path", picture)).setup().get();
        playFrames(ReflectionHelpers.getField(editor, "renderer"));
        save(editor, "editor");

        Activity preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                new Intent(camera, MediaPreviewActivity.class)
                        .putExtra("saved_media_file", samplePicture())
                        .putExtra("saved_media_type", 1)).setup().get();
        // Set by hand as the camera would set it, the same as in the preview test.
        ActivityHolder.activity = preview;
        save(preview, "preview");

        save(Robolectric.buildActivity(ShareResultActivity.class,
                ShareResultActivity.createIntent(camera, picture)).setup().get(), "share");
        save(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "settings");
        save(Robolectric.buildActivity(FeedbackActivity.class).setup().get(), "feedback");
    }

    /**
     * Clears animations on every view in the tree, depth first, so the views are drawn in the
     * state their animations leave them.
     */
    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Calls the renderer's callbacks by hand with null GL objects, on a 320x426 surface, then
     * draws three frames.
     */
    private static void playFrames(RendererBuilder renderer) {
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 320, 426);
        for (int i = 0; i < 3; i++) {
            renderer.onDrawFrame(null);
        }
    }

    /** A sample photo: colour bands. */
    private static String samplePicture() throws Exception {
        // Five 80 px bands from top to bottom fill 300x400: band i runs from y i*80 to (i+1)*80,
        // so band 4 covers 320 to 400.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] colours = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE};
        Paint paint = new Paint();
        for (int i = 0; i < colours.length; i++) {
            paint.setColor(colours[i]);
            canvas.drawRect(0, i * 80, 300, (i + 1) * 80, paint);
        }
        // createTempFile picks a new name on each call, so the preview's sample is a separate file
        // from the editor's.
        File file = File.createTempFile("sample", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /** Lets image loads finish, shows the views as their animations leave them, and saves the screen. */
    private void save(Activity activity, String name) throws Exception {
        // Ten rounds of a real 50 ms sleep plus 100 ms of looper time: about 0.5 s real and 1 s of
        // looper time for loads to post back.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        endAnimations(root);
        // createBitmap rejects a zero width or height, so the decor view must be laid out by now.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File file = new File(screenshots, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
