/*
 * Runs a full-screen portrait camera screen that renders the live preview through a GL view,
 * switches filters from a horizontal list or by horizontal swipes, and saves the rendered frame to
 * a file that then opens in a preview screen. onCreate records the screen size, builds views and
 * controllers in setupCamera, and requests an interstitial ad on every launch after the first.
 * Capture goes through captureWithTimer, which either shoots at once or runs a countdown through
 * uiHandler messages before takePicture. The gallery button shows the newest camera-folder photo,
 * refreshed on each resume, and sends a picked image to the effect editor.
 */
package app.camera.effect;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseActivity;

import app.common.core.runtime.AppContext;

import com.bumptech.glide.Glide;
import com.camera.beauty.magix.dv.R;

import ui.capture.button.RecordButton;

import settings.ui.SettingsActivity;

import widget.image.ImageEffectButton;

import controls.effect.button.EffectButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import overlay.progress.ProgressOverlay;

import render.gl.view.preview.PreviewGLView;

import org.cyvolor.Analytics;
import org.cyvolor.FilterAdapter;
import org.cyvolor.ActivityHolder;
import org.cyvolor.AdListener;
import org.cyvolor.AdRequest;
import org.cyvolor.InterstitialAd;
import org.cyvolor.FilterType;
import org.cyvolor.ConfigKeys;
import org.cyvolor.AnimUtils;
import org.cyvolor.BitmapHelper;
import org.cyvolor.CameraController;
import org.cyvolor.DimensionUtils;
import org.cyvolor.FileUtils;
import org.cyvolor.Prefs;
import org.cyvolor.MirrorEffect;
import org.cyvolor.PlainEffect;
import org.cyvolor.MediaInfo;

import app.effects.EffectEditorActivity;

import view.pulse.PulseTextView;

import app.media.preview.MediaPreviewActivity;

/**
 * Holds the view references, the camera controller and the countdown state shared by the click,
 * touch and lifecycle callbacks; open panels are tracked through the selected state of the buttons
 * that open them.
 */
public class CameraEffectActivity extends BaseActivity {
    private static final String tag = CameraEffectActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; only
     * requestCodeGallery is sent from this class.
     */
    private static int requestCodeCamera = 1;
    private static int requestCodeGallery = 2;
    private PreviewGLView cameraView;
    private RecyclerView filterList;
    private RelativeLayout filterPanel;
    private PulseTextView filterNameView;
    private RelativeLayout bottomPanel;
    private EffectButton effectsButton, lensButton, settingsButton;
    private ImageEffectButton galleryButton;
    private RecordButton recordButton;
    private ToggleButton gridButton, timerButton, flashButton, cameraSwitchButton;
    private EffectButton filterPanelButton;
    private ProgressOverlay processingView;
    private CameraController cameraController;
    private FilterAdapter filterAdapter;
    /**
     * Preview size reported by the camera controller's size listener; zero until the first report,
     * and handed to the frame grab in takePicture.
     */
    private int previewWidth, previewHeight;
    private ImageView tipImage;
    private ImageView sideHintImage;
    private TextView countdownText;
    /**
     * Remaining countdown ticks: set to 4 by captureWithTimer and decremented by each tick, so it
     * is non-zero only while a countdown is running or paused, which onResume relies on to restart
     * it.
     */
    private int countdown;
    private ImageView focusImage;

    /**
     * Message 1 is one countdown tick. Worked run: captureWithTimer sets 4 and sends a tick at
     * once, which shows 3; ticks one second apart then show 2 and 1, and the fourth tick, about
     * three seconds after the tap, reaches 0, hides the text and takes the picture.
     */
    final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    countdown--;
                    if (countdown > 0) {
                        countdownText.setText("" + countdown);
                        AnimUtils.animate(countdownText, ActivityHolder.activity, R.anim.u, View.VISIBLE);
                        Message msg2 = uiHandler.obtainMessage(1);
                        // Each tick schedules the next, so removing message 1 stops the whole
                        // chain.
                        uiHandler.sendMessageDelayed(msg2, 1000);
                    } else {
                        countdownText.setVisibility(View.GONE);
                        takePicture();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Screen size goes into the static AppContext fields before setupCamera builds any view.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        AppContext.screenWidth = dm.widthPixels;
        AppContext.screenHeight = dm.heightPixels;

        setupCamera();

        // The first launch only clears the flag; every later launch requests an interstitial.
        boolean isFirstEnter = Prefs.getBoolean("is_first_enter", true);
        if (isFirstEnter) {
            Prefs.putBoolean("is_first_enter", false);
        } else {
            // Load ads
            loadAd(ConfigKeys.PLACEMENT_CAMERA, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        }
    }

    /**
     * Maps ad error codes 0 to 3 to names, each with a leading space; any other code yields
     * unknown. Used only for the errorMsg parameter of the failure event.
     */
    private static String describeError(int errorCode) {
        String description = "unknown";
        if (errorCode == 0) {
            description = " ERROR_CODE_INTERNAL_ERROR";
        } else if (errorCode == 1) {
            description = " ERROR_CODE_INVALID_REQUEST";
        } else if (errorCode == 2) {
            description = " ERROR_CODE_NETWORK_ERROR";
        } else if (errorCode == 3) {
            description = " ERROR_CODE_NO_FILL";
        }
        return description;
    }

    /**
     * @param placementId placementId
     * @param adId        adId
     */
    private void loadAd(final String placementId, final String adId) {
        // Prepare the Interstitial Ad
        final InterstitialAd interstitial = new InterstitialAd(CameraEffectActivity.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(adId);
        // The ad is shown as soon as it loads unless the activity is already finishing, which is
        // why the loaded and shown events are logged separately. Every event name is the prefix,
        // the placement and a suffix joined together.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_LOADED);
                if (!isFinishing()) {
                    Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_SHOWN);
                    interstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The failure event carries the placement, the ad unit, the raw code and its
                // described name.
                Map<String, Object> params = new HashMap<>();
                params.put("placementid", placementId);
                params.put("adid", adId);
                params.put("errorCode", errorCode);
                params.put("errorMsg", describeError(errorCode));
                Analytics.logEventWithParams(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_FAILED, null, null, params);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_OPENED);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

        });

        // Load ads into Interstitial Ads
        interstitial.loadAd(new AdRequest.Builder().build());
        Analytics.logEvent(ConfigKeys.AD_EVENT_PREFIX + placementId + ConfigKeys.AD_EVENT_REQUESTED);
    }

    private void setupCamera() {
        // Set first because the handler, animations and effects in this class read
        // ActivityHolder.activity rather than this.
        ActivityHolder.activity = this;
        // The filter thumbnail archive is unpacked into internal files storage before the filter
        // adapter is built.
        FileUtils.unzipAsset(CameraEffectActivity.this, "filter/thumbs/thumbs.zip", getFilesDir().getAbsolutePath());

        // Use a cross-fade rotation animation where supported:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // The rotation crossfade attribute exists only from API 18, hence the version check.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_CROSSFADE;
            getWindow().setAttributes(params);
        }
        // requestWindowFeature has to run before setContentView; Android throws if it is called
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Add flag to keep screen always on and remove title/status bar:
        {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
        }

        setContentView(R.layout.ar);

        // Setup camera controller:
        cameraView = (PreviewGLView) findViewById(R.id.ea);
        // The controller ties the camera to the GL view; its renderer is what the filter, lens,
        // effect and capture calls below go through.
        cameraController = new CameraController(this, cameraView);
        cameraController.setSizeListener(new CameraController.SizeListener() {
            @Override
            public void onPreviewSize(int width, int height) {
                // Kept for the frame grab in takePicture.
                previewWidth = width;
                previewHeight = height;
                processingView.setPreviewSize(width, height);
            }
        });

        // Set up processing dialog:
        processingView = (ProgressOverlay) findViewById(R.id.fu);

        // Set up filter panel:
        filterList = (RecyclerView) findViewById(R.id.ei);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterList.setLayoutManager(layoutManager);

        // Builds the filter order from FilterType.values() with FilterType.NONE inserted right
        // after the first value; for values A, B, C the list becomes A, NONE, B, C.
        List<FilterType> filterTypes = new ArrayList<>();
        for (int i = 0; i < FilterType.values().length; i++) {
            filterTypes.add(FilterType.values()[i]);
            if (i == 0) {
                filterTypes.add(FilterType.NONE);
            }
        }
        filterAdapter = new FilterAdapter(this, filterTypes);
        filterList.setAdapter(filterAdapter);


        // A selection applies the filter to the renderer and shows its enum name through the pulse
        // text; filterNameView is assigned at the end of this method.
        filterAdapter.setOnFilterSelectedListener(new FilterAdapter.OnFilterSelected() {
            @Override
            public void onFilterSelected(FilterType filterType) {
                cameraController.getRenderer().setFilter(filterType);
                filterNameView.setText(filterType.name());
                filterNameView.setVisibility(View.VISIBLE);
                filterNameView.start();
                filterNameView.stop();
            }

        });

        // setupControls assigns recordButton, so it has to run before setRecordable is called
        // below.
        setupControls();

        filterPanel = (RelativeLayout) findViewById(R.id.fz);
        filterPanel.setVisibility(View.GONE);

        sideHintImage = (ImageView) findViewById(R.id.g_);
        tipImage = (ImageView) findViewById(R.id.ga);
        sideHintImage.setVisibility(View.GONE);

        // Show the tip until the effects button has been used.
        Prefs.init();
        if (Prefs.getBoolean(getString(R.string.bv), true)) {
            tipImage.setVisibility(View.VISIBLE);
        } else {
            tipImage.setVisibility(View.GONE);
        }

        bottomPanel = (RelativeLayout) findViewById(R.id.g6);

        recordButton.setRecordable(true);
        countdownText = (TextView) findViewById(R.id.gc);
        //Set up Pulse TextView:
        filterNameView = (PulseTextView) findViewById(R.id.ek);
    }


    private void setupControls() {
        // Using the effects button also turns the first-run tip off for good by writing false
        // under R.string.bv, the key that setupCamera and onResume read.
        effectsButton = findToggle(R.id.ef);
        effectsButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                hideHints();
                Prefs.init();
                Prefs.putBoolean(getString(R.string.bv), false);
                // Selected is cleared first because showEffectsPanel acts only on an unselected
                // button, so this click always opens the list.
                effectsButton.setSelected(false);
                showEffectsPanel();
            }
        });

        // Set up gallery button with the latest photo
        {
            galleryButton = (ImageEffectButton) findViewById(R.id.g8);
            // Falls back to a stock drawable when no photo is found or its path is empty; onResume
            // repeats the same check.
            String path = null;

            MediaInfo<Long, String> data = findLatestPhoto(this);
            if (data != null) {
                path = data.path;
                if (!TextUtils.isEmpty(path)) {
                    loadLatestThumbnail(path);
                } else {
                    galleryButton.setImageResource(R.drawable.fo);
                }
            } else {
                galleryButton.setImageResource(R.drawable.fo);
            }

            galleryButton.setOnClickEffectButtonListener(new ImageEffectButton.ClickListener() {
                @Override
                public void onClick() {

                    hideHints();
                    // Picks from external images; the result comes back to onActivityResult under
                    // requestCodeGallery.
                    Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(gallery, requestCodeGallery);

                }
            });
        }


        lensButton = findToggle(R.id.fx);
        lensButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                // The selected state flips on each click as the on/off mark shown next to the
                // renderer's toggleLens call.
                lensButton.setSelected(!lensButton.isSelected());
                cameraController.getRenderer().toggleLens();
            }
        });

        filterPanelButton = findToggle(R.id.fw);
        filterPanelButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                // The button's selected state is the only record of whether the filter panel is
                // open.
                if (filterPanelButton.isSelected()) {
                    hideFilterPanel();
                } else {
                    showFilterPanel();
                }
            }
        });

        // Set up the camera events:
        cameraController.setTouchListener(new CameraController.TouchListener() {

            @Override
            public void onTouch(View v, MotionEvent event) {

                // Each event passed here moves the focus ring to the touch point before the swipe
                // check.
                showFocusAt(event);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        upY = event.getY();
                        // Deltas are start minus end, so a finger moving right gives a negative
                        // deltaX. Example: down at x 300 and up at x 150 gives deltaX 150, which
                        // beats both the vertical delta and the 80-pixel threshold, so it counts
                        // as a left swipe and the next filter is selected.
                        float deltaX = downX - upX;
                        float deltaY = downY - upY;

                        // The axis with the larger movement decides the swipe; 80 pixels or less
                        // on that axis is ignored.
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            if (Math.abs(deltaX) > threshold) {
                                if (deltaX < 0) {
                                    onSwipeRight();
                                }
                                if (deltaX > 0) {
                                    onSwipeLeft();
                                }
                            }
                        } else {
                            if (Math.abs(deltaY) > threshold) {
                                if (deltaY < 0) {
                                    onSwipeDown();
                                }
                                if (deltaY > 0) {
                                    onSwipeUp();
                                }
                            }
                        }

                        break;
                }
            }

            private float downX, downY, upX, upY;
            // Swipe threshold in pixels, compared with the absolute delta on the dominant axis.
            private int threshold = 80;

            public void onSwipeLeft() {
                if (filterAdapter != null) {
                    filterAdapter.selectNext();
                }
            }

            public void onSwipeRight() {
                if (filterAdapter != null) {
                    filterAdapter.selectPrevious();
                }
            }

            public void onSwipeDown() {
            }

            public void onSwipeUp() {
            }

            @Override
            public void onPreviewClick() {
                // A tap on the preview closes the filter panel and hints, and if the effects list
                // had replaced the bottom panel, hides the list and slides the bottom panel back.
                hideFilterPanel();
                hideHints();

                if (bottomPanel.getVisibility() == View.GONE) {
                    hideEffectsPanel();
                    AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a2, View.VISIBLE);
                }
            }

            @Override
            public void onCaptureGesture() {
                // The capture gesture takes a picture only while the grid toggle is selected, and
                // then still honours the timer toggle.
                if (gridButton.isChecked()) {
                    captureWithTimer();
                }
            }
        });

        // Set up camera buttons:
        gridButton = new ToggleButton(R.id.g2);
        // Each toggle below flips its own selected state; flash and the camera switch also push
        // the new state to the camera or to the renderer.
        gridButton.setListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                gridButton.toggle();
            }
        });
        timerButton = new ToggleButton(R.id.g3);
        timerButton.setListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                timerButton.toggle();
            }
        });
        flashButton = new ToggleButton(R.id.g4);
        flashButton.setListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                flashButton.toggle();

                if (flashButton.isChecked()) {
                    cameraController.getCamera().enableFlash(true);
                } else {
                    cameraController.getCamera().disableFlash();
                }
            }
        });
        cameraSwitchButton = new ToggleButton(R.id.g5);
        cameraSwitchButton.setListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                cameraSwitchButton.toggle();

                // Selected switches the renderer to a mirror effect and unselected back to the
                // plain one, with 0 as the second argument in both cases.
                if (cameraSwitchButton.isChecked()) {
                    cameraController.getRenderer().setEffect(new MirrorEffect(ActivityHolder.activity), 0);
                } else {
                    cameraController.getRenderer().setEffect(new PlainEffect(ActivityHolder.activity), 0);
                }
            }
        });


        recordButton = (RecordButton) findViewById(R.id.g9);
        recordButton.setClickListener(new RecordButton.ClickListener() {
            @Override
            public void onClick() {
                // A tap captures through the timer check; long presses do nothing.
                captureWithTimer();
            }

            @Override
            public void onLongClick() {

            }

            @Override
            public void onLongClickEnd() {

            }
        });

        settingsButton = findToggle(R.id.fy);
        settingsButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {

            @Override
            public void onClick() {
                settingsButton.setSelected(!settingsButton.isSelected());
                startActivity(new Intent(CameraEffectActivity.this, SettingsActivity.class));
            }
        });

        focusImage = (ImageView) findViewById(R.id.gb);
    }

    private void openSavedMedia(final String path, final int mediaType) {
        // Opens the preview screen with the saved file path and a media type code; takePicture
        // passes 1.
        Intent intent = new Intent(CameraEffectActivity.this,
                MediaPreviewActivity.class);
        intent.putExtra("saved_media_file", path);
        intent.putExtra("saved_media_type", mediaType);
        startActivity(intent);
    }

    private void hideHints() {
        sideHintImage.setVisibility(View.GONE);
        tipImage.setVisibility(View.GONE);
    }

    private void showFocusAt(MotionEvent event) {

        // Centres the ring on the touch by subtracting half of what dpToPx returns for 150. If
        // that is 300 pixels, a touch at (500, 800) gives margins (350, 650).
        int x = (int) (event.getX() - DimensionUtils.dpToPx(ActivityHolder.activity,
                150.0F) / 2);
        int y = (int) (event.getY() - DimensionUtils.dpToPx(ActivityHolder.activity,
                150.0F) / 2);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) focusImage
                .getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        focusImage.setLayoutParams(params);

        // Clearing stops any run still going, so each tap restarts the animation at the new
        // position; the end listener hides the ring again.
        focusImage.clearAnimation();

        Animation anim = AnimationUtils.loadAnimation(ActivityHolder.activity,
                R.anim.m);
        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                focusImage.setVisibility(View.GONE);
            }
        });
        focusImage.setVisibility(View.VISIBLE);
        focusImage.startAnimation(anim);
    }

    private void takePicture() {
        hideHints();
        // The overlay is started before the capture is posted so it covers the wait for the saved
        // file.
        processingView.setVisibility(View.VISIBLE);
        processingView.start();

        // Capture runs on the GL renderer thread through post so the frame buffer can be
        // read where the GL context is current. The saved path is handed back to open the preview
        // screen with media type 1.
        cameraController.getRenderer().post(new Runnable() {
            @Override
            public void run() {
                BitmapHelper.captureScreen(previewWidth, previewHeight, ActivityHolder.activity, new FileUtils.PathCallback() {
                    @Override
                    public void onPathReady(String path) {
                        openSavedMedia(path, 1);
                    }
                });
            }
        });
    }

    /**
     * With the timer toggle selected the picture comes at the end of the countdown traced at
     * uiHandler; otherwise it is taken at once.
     */
    private void captureWithTimer() {
        if (timerButton.isChecked()) {
            countdown = 4;
            Message msg = uiHandler.obtainMessage(1);
            // A tap while a countdown runs drops the pending tick and restarts the count, so
            // only one chain of ticks runs and one picture is taken.
            uiHandler.removeMessages(1);
            uiHandler.sendMessage(msg);
        } else {
            takePicture();
        }
    }

    /**
     * Slides the filter list in and the bottom panel out; the selected check keeps a repeated call
     * from replaying the animations.
     */
    private void showEffectsPanel() {
        if (!effectsButton.isSelected()) {

            AnimUtils.animate(filterList, ActivityHolder.activity, R.anim.p, View.VISIBLE);
            AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a3, View.GONE);

            effectsButton.setSelected(true);
        }
    }

    /**
     * Hides only the list; callers bring the bottom panel back themselves, as onPreviewClick does.
     */
    private void hideEffectsPanel() {
        if (effectsButton.isSelected()) {
            AnimUtils.animate(filterList, ActivityHolder.activity, R.anim.o, View.GONE);
            effectsButton.setSelected(false);
        }
    }

    /**
     * Show and hide both check the button's selected state, so each runs only on a real change of
     * panel state.
     */
    private void showFilterPanel() {
        if (!filterPanelButton.isSelected()) {
            AnimUtils.animate(filterPanel, ActivityHolder.activity, R.anim.t, View.VISIBLE);
            filterPanelButton.setSelected(true);
        }
    }

    private void hideFilterPanel() {
        if (filterPanelButton.isSelected()) {
            AnimUtils.animate(filterPanel, ActivityHolder.activity, R.anim.s, View.GONE);
            filterPanelButton.setSelected(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A running countdown waits while the screen is away and goes on when it resumes.
        uiHandler.removeMessages(1);
        if (cameraController != null) {
            cameraController.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraController != null) {
            cameraController.resume();
        }
        // countdown is non-zero only when onPause cut a run short; the next tick comes one second
        // later and carries on from the remaining value.
        if (countdown > 0) {
            uiHandler.sendEmptyMessageDelayed(1, 1000);
        }

        {
            // Refreshed on every resume so that a photo saved while the screen was away shows on
            // the gallery button.
            MediaInfo<Long, String> data = findLatestPhoto(this);
            if (data != null) {
                String path = data.path;
                if (!TextUtils.isEmpty(path)) {
                    loadLatestThumbnail(path);
                } else {
                    galleryButton.setImageResource(R.drawable.fo);
                }
            } else {
                galleryButton.setImageResource(R.drawable.fo);
            }
        }

        // Show the tip until the effects button has been used.
        Prefs.init();
        if (Prefs.getBoolean(getString(R.string.bv), true)) {
            tipImage.setVisibility(View.VISIBLE);
        } else {
            tipImage.setVisibility(View.GONE);
        }


        checkPromptTimer();
    }

    /**
     * A three-stage timer kept in Prefs: the first resume only clears the R.string.bw flag, the
     * next stores the current time under R.string.by, and later resumes call onPromptDue once more
     * than ten minutes have passed, then restart the clock. Example: stored at 1,000,000 ms and
     * resumed at 1,700,000 ms gives 700,000 > 600,000, so onPromptDue runs and the stored time
     * becomes 1,700,000.
     */
    private void checkPromptTimer() {
        Prefs.init();
        if (Prefs.getBoolean(getString(R.string.bw), true)) {
            Prefs.init();
            Prefs.putBoolean(getString(R.string.bw), false);
        } else {
            Prefs.init();
            long startTime = Prefs.getLong(getString(R.string.by), 0L);
            if (startTime == 0) {
                Prefs.init();
                Prefs.putLong(getString(R.string.by), System.currentTimeMillis());
            } else {
                long elapse = System.currentTimeMillis() - startTime;
                if (10 * 60 * 1000L < elapse) { // At most every 10 minutes
                    onPromptDue();
                    // reset
                    Prefs.init();
                    Prefs.putLong(getString(R.string.by), System.currentTimeMillis());
                }
            }
        }
    }

    private void onPromptDue() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a controller that was never built; pause and resume above use the
        // same guard.
        if (cameraController != null) {
            cameraController.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; the gallery branch reads the MediaStore DATA column
        // of the picked item to get a file path.
        String path = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodeCamera) {
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == requestCodeGallery) {
                Uri selectedImageUri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImageUri,
                        filePathColumn, null, null, null);
                // If the query returns several rows, the path from the last row wins; with no
                // cursor, no rows or no path column the path stays null and the editor is not
                // opened.
                if (cursor != null) {
                    try {
                        int column = cursor.getColumnIndex(filePathColumn[0]);
                        while (column >= 0 && cursor.moveToNext()) {
                            path = cursor.getString(column);
                        }
                    } finally {
                        cursor.close();
                    }
                }

                if (path != null) {
                    Intent intent = new Intent(this, EffectEditorActivity.class);
                    intent.putExtra("image_path", path);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Wraps an EffectButton looked up by id and uses its selected state as the checked flag, so
     * toggle changes both the look and the value isChecked returns.
     */
    class ToggleButton {

        EffectButton button;

        ToggleButton(int id) {
            button = findToggle(id);
        }

        boolean isChecked() {
            return button.isSelected();
        }

        void toggle() {
            if (!button.isSelected()) {
                button.setSelected(true);
            } else {
                button.setSelected(false);
            }
        }

        ToggleButton setListener(EffectButton.ClickListener listener) {
            button.setOnClickEffectButtonListener(listener);
            // Returns itself so calls can be chained.
            return this;
        }
    }

    private EffectButton findToggle(int id) {
        return (EffectButton) findViewById(id);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }


    /**
     * Returns the most recently modified image in the DCIM/Camera folder of primary external
     * storage as a date and path pair, or null when the query finds no rows.
     */
    public MediaInfo<Long, String> findLatestPhoto(Context context) {

        String camera_base_path = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera";
        String camera_bucket_id = hashKey(camera_base_path);

        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED
        };

        String bucketId = "bucket_id";
        // Descending order puts the newest image in the first row, the only row read.
        String date = "date_modified DESC";

        Cursor cur = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, bucketId + " = ?",
                new String[]{camera_bucket_id},
                date
        );


        MediaInfo<Long, String> data = null;
        if (cur.moveToFirst()) {
            data = new MediaInfo<Long, String>(
                    cur.getLong(cur.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)),
                    cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA))
            );
        }

        if (!cur.isClosed()) {
            cur.close();
        }

        return data;
    }


    /**
     * Builds the value compared against MediaStore's bucket_id column: the decimal String.hashCode
     * of the lower-cased folder path.
     */
    private String hashKey(String s) {
        return String.valueOf(s.toLowerCase().hashCode());
    }

    /**
     * Picks the gallery button's image source: the thumbnail file from findThumbnailPath when
     * there is one, otherwise PNG bytes built from the photo, with the external files directory
     * passed along.
     */
    private void loadLatestThumbnail(final String path) {
        File file = new File(path);
        try {
            BitmapHelper.formatFileSize(BitmapHelper.getFileSize(file));
        } catch (Exception e) {
        }

        String thumbnailPath = BitmapHelper.findThumbnailPath(this, path);
        if (TextUtils.isEmpty(thumbnailPath)) {
            galleryButton.setTag(null);
            Glide.with(this).load(BitmapHelper.toPngThumbnailBytes(path, getExternalFilesDir(null).getAbsolutePath())).into(galleryButton);
        } else {
            loadThumbnailFile(path, thumbnailPath);
        }
    }

    private void loadThumbnailFile(final String path, final String thumbnailPath) {

        File file = new File(thumbnailPath);
        try {
            // File.length is 0 for both an empty and a missing file, so either case falls back to
            // building thumbnail bytes from the original photo.
            if (file.length() == 0) {
                galleryButton.setTag(null);
                Glide.with(this).load(BitmapHelper.toPngThumbnailBytes(path, getExternalFilesDir(null).getAbsolutePath())).into(galleryButton);
            } else {
                galleryButton.setTag(null);
                Glide.with(this).load(thumbnailPath).into(galleryButton);
                BitmapHelper.formatFileSize(file.length());
            }
        } catch (Exception e) {
        }
    }


}
