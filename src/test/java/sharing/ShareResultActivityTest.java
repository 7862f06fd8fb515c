package sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.camera.beauty.magix.dv.R;

import org.cyvolor.AdNetwork;
import org.cyvolor.AdView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareResultActivityTest {
    private File picture;

    @Before
    public void setUp() throws Exception {
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The one app that takes an image share; the tests expect and remove it by these names.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.messenger";
        app.activityInfo.name = "com.example.messenger.SendActivity";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = app.activityInfo.packageName;
        app.nonLocalizedLabel = "Messenger";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), app);
    }

    @After
    public void tearDown() {
        // The fill flag is static, so it is turned off again lest it leak into later tests.
        AdNetwork.setFill(false);
    }

    private ShareResultActivity open(String path) {
        // Only built, not set up: it just supplies the Context for createIntent.
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        ShareResultActivity activity = Robolectric.buildActivity(ShareResultActivity.class,
                ShareResultActivity.createIntent(caller, path)).setup().get();
        // Runs work posted to the main thread, such as the ad network's answer, before the test
        // looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View entry(ShareResultActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.h6);
        // Entries sit on the pager's first page: index 0 is the registered app, index 1 opens the
        // chooser.
        return ((ViewGroup) pager.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void tappingAnAppSharesTheFileToItAndCloses() {
        ShareResultActivity activity = open(picture.getAbsolutePath());
        entry(activity, 0).performClick();

        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(new ComponentName("com.example.messenger", "com.example.messenger.SendActivity"), shared.getComponent());
        assertEquals(Uri.fromFile(picture), shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(": market://"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAppThatTakesTheShareShowsNoEntry() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .removeResolveInfosForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), "com.example.messenger");
        ShareResultActivity activity = open(picture.getAbsolutePath());
        ViewPager pager = activity.findViewById(R.id.h6);
        // With no matching app the pager has no page at all, not even the chooser entry.
        assertEquals(0, pager.getChildCount());
    }

    @Test
    public void allAppsEntryOpensTheChooser() {
        ShareResultActivity activity = open(picture.getAbsolutePath());
        entry(activity, 1).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // No component is set, so the system chooser picks the target.
        assertEquals(null, shared.getComponent());
    }

    @Test
    public void noPathClosesTheScreenWithAToast() {
        ShareResultActivity activity = open(null);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.bf), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerStaysHiddenOnNoFillAndShowsWhenFilled() {
        ShareResultActivity unfilled = open(picture.getAbsolutePath());
        assertEquals(View.GONE, unfilled.findViewById(R.id.h3).getVisibility());

        AdNetwork.setFill(true);
        ShareResultActivity filled = open(picture.getAbsolutePath());
        ViewGroup banner = filled.findViewById(R.id.h3);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
