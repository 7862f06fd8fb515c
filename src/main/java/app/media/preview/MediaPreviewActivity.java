/*
 * Shows a media file whose path and type come from the launching intent, lets the user place
 * drawable stickers over it, and then saves and shares the result, discards the source, or just
 * closes. initViews reads the extras, picks the output directory from the type, and wires the
 * buttons, the sticker icons and a horizontal sticker picker; toggleStickers switches between that
 * picker and the action buttons. saveAndRun writes or copies into outputDir, registers the result
 * with the media scanner and only then runs its follow-up. onDestroy deletes the source file, so
 * work that still needs it must finish before the activity is destroyed.
 */
package app.media.preview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BaseActivity;

import app.common.core.runtime.AppContext;

import com.camera.beauty.magix.dv.R;

import controls.effect.button.EffectButton;

import java.io.File;
import java.util.Arrays;

import sharing.ShareResultActivity;

import org.cyvolor.EffectAdapter;
import org.cyvolor.ActivityHolder;
import org.cyvolor.ScalableDrawable;
import org.cyvolor.DefaultTouchHandler;
import org.cyvolor.DrawableHolder;
import org.cyvolor.SingleTouchHandler;
import org.cyvolor.Sticker;
import org.cyvolor.ZoomIconEvent;
import org.cyvolor.ToastUtils;
import org.cyvolor.AnimUtils;
import org.cyvolor.BitmapHelper;
import org.cyvolor.FileCopyHelper;
import org.cyvolor.FileUtils;

import stickers.StickerView;

import ui.loading.widget.view.LoadingIndicator;

/**
 * The activity registers itself as the texture view's surface listener.
 */
public class MediaPreviewActivity extends BaseActivity implements TextureView.SurfaceTextureListener {

    private static final String TAG = MediaPreviewActivity.class.getSimpleName();
    private File mediaFile;
    /**
     * Holds -1 when the intent lacks the extra; 1 and 0 select the two display modes, and 1 also
     * selects the camera directory for output.
     */
    private int mediaType;
    private String sourcePath;
    /**
     * Filled by saveAndRun before anything is written, so the follow-up it runs can share this
     * path.
     */
    private String savedPath;
    private String outputDir;
    private LoadingIndicator loadingIndicator;
    private StickerView stickerView;
    private ImageView imageView;
    private RelativeLayout controlsLayout;
    private EffectButton saveButton;
    private EffectButton deleteButton;
    private EffectButton stickerButton;
    private RecyclerView stickerList;
    private EffectAdapter stickerAdapter;

    /**
     * Asks the system media scanner to index the path under an image MIME pattern; the completion
     * callback is empty, so no caller waits for the scan to end.
     */
    public static void scanMedia(String mediaPath) {
        MediaScannerConnection.scanFile(AppContext.getContext(), new String[]{mediaPath},
                new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Shows the loading indicator, writes the result into outputDir under the source file's name,
     * scans it, hides the indicator and then runs onDone. With no stickers the source is copied by
     * an asynchronous task and onDone runs from its callback; otherwise the sticker view renders
     * to the file on the calling thread and onDone runs right away. In both branches onDone comes
     * last, which matters because the save button finishes the activity there and onDestroy
     * deletes the source.
     */
    private void saveAndRun(final Runnable onDone){
        loadingIndicator.show();
        final File savedFile = new File(outputDir, mediaFile.getName());
        // Set before either branch; for example, a source /x/a.jpg with outputDir /y gives
        // /y/a.jpg.
        savedPath = savedFile.getAbsolutePath();
        if (stickerView.isStickerListEmpty()) {
            // nothing drawn on top: copy the original file
            new FileCopyHelper.CopyTask(outputDir, mediaFile.getName(), mediaFile.getParent(), new FileUtils.PathCallback() {
                @Override
                public void onPathReady(String path) {
                    // Scans the path the copy task reports rather than savedPath.
                    scanMedia(path);
                    loadingIndicator.hide();
                    onDone.run();
                }
            }).execute();
        }else {
            stickerView.saveToFile(savedFile);
            scanMedia(savedPath);
            loadingIndicator.hide();
            onDone.run();
        }
    }

    private void initViews() {
        // fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.ao);
        loadingIndicator = (LoadingIndicator) findViewById(R.id.ej);
        stickerView = (StickerView) findViewById(R.id.fl);
        imageView = (ImageView) findViewById(R.id.fm);
        controlsLayout = (RelativeLayout) findViewById(R.id.fo);

        // Both values come from the launching intent; a missing type reads as -1.
        sourcePath = getIntent().getStringExtra("saved_media_file");
        mediaType = getIntent().getIntExtra("saved_media_type", -1);
        mediaFile = new File(sourcePath);
        // Type 1 saves into the camera directory; every other type, including -1, saves into
        // DCIM/Videos on external storage.
        outputDir = mediaType == 1 ?
                FileUtils.getCameraDirPath() : FileUtils.getExternalFile("/DCIM/Videos/").getAbsolutePath();
        // finish() only schedules the close, so the rest of this method still runs with the values
        // read above.
        if (mediaType < 0) {
            finish();
        }
        final TextureView textureView = (TextureView) findViewById(R.id.fn);
        textureView.setSurfaceTextureListener(this);
        // Type 1 keeps the texture view visible and fills the image view with the decoded file at
        // full size; type 0 hides the image view; any other value leaves the layout's defaults.
        if (mediaType == 1){
            textureView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(BitmapHelper.decodeFileUnscaled(sourcePath));
        }else if (mediaType == 0){
            imageView.setVisibility(View.GONE);
            textureView.setVisibility(View.VISIBLE);
        }

        // Raised above the preview and sticker views so the buttons stay on top, then animated
        // into view.
        controlsLayout.bringToFront();
        AnimUtils.animate(controlsLayout, this, R.anim.z,View.VISIBLE);

        saveButton = (EffectButton) findViewById(R.id.ee);
        deleteButton = (EffectButton) findViewById(R.id.ed);
        saveButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                // The follow-up shares savedPath, which saveAndRun has already filled, and
                // finish() comes after the write or copy, so onDestroy removes the source only
                // once the output exists.
                saveAndRun(new Runnable() {
                    @Override
                    public void run() {
                        shareFile(MediaPreviewActivity.this,
                                savedPath);
                        finish();
                    }
                });
            }
        });
        deleteButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                // Deletes the source and closes without saving anything into outputDir.
                File file = new File(sourcePath);
                if (file.exists()) {
                    file.delete();
                }
                finish();
            }
        });

        findViewById(R.id.fp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each corner icon pairs a drawable with a position code and a touch handler; the sticker
        // view receives all three as one list.
        ScalableDrawable deleteIcon = new ScalableDrawable(ContextCompat.getDrawable(this,
                R.drawable.i3), 0);
        deleteIcon.setTouchListener(new DefaultTouchHandler());

        ScalableDrawable zoomIcon = new ScalableDrawable(ContextCompat.getDrawable(this,
                R.drawable.i5), 3);
        zoomIcon.setTouchListener(new ZoomIconEvent());

        ScalableDrawable flipIcon = new ScalableDrawable(ContextCompat.getDrawable(this,
                R.drawable.i4), 1);
        flipIcon.setTouchListener(new SingleTouchHandler());

        stickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon, flipIcon));

        // Set the Background color of the view canvas
        stickerView.setBackgroundColor(Color.WHITE);

        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Every callback is empty, so the listener is registered but reacts to no sticker event.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerClicked(Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
            }
        });

        stickerButton = (EffectButton) findViewById(R.id.eg);
        stickerList = (RecyclerView) findViewById(R.id.eh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stickerList.setLayoutManager(linearLayoutManager);
        stickerAdapter = new EffectAdapter(this);
        stickerAdapter.setOnItemClickListener(new EffectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                // Caps the canvas at 20 stickers: when 20 are already present a click only shows a
                // toast. A pick adds the drawable at drawableIds[pos] and calls toggleStickers,
                // which closes the picker because it is visible whenever its items can be clicked.
                if (stickerView.getStickerCount() < 20) {
                    Drawable drawable;
                    // On API 23 and higher ContextCompat is used; older levels use the deprecated
                    // Resources.getDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        drawable = ContextCompat.getDrawable(MediaPreviewActivity.this,
                                stickerAdapter.drawableIds[pos]);
                    } else {
                        drawable = getResources().getDrawable(stickerAdapter.drawableIds[pos]);
                    }
                    // A null drawable adds nothing and leaves the picker open.
                    if (drawable != null) {
                        stickerView.addSticker(new DrawableHolder(drawable));
                        toggleStickers();
                    }
                } else {
                    ToastUtils.show("Too many stickers added !");
                }
            }
        });

        stickerButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                toggleStickers();
            }
        });

        saveButton.setVisibility(View.VISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        stickerButton.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the list's current visibility as its only state: when visible it hides the list and
     * brings back the three buttons, otherwise it attaches the adapter, shows the list and hides
     * the buttons. The adapter is set again on every opening.
     */
    public void toggleStickers(){
        if (stickerList.getVisibility() == View.VISIBLE){
            AnimUtils.animate(stickerList,
                    ActivityHolder.activity, R.anim.o, View.GONE);
            AnimUtils.animate(saveButton,
                    ActivityHolder.activity, R.anim.a2, View.VISIBLE);
            AnimUtils.animate(deleteButton,
                    ActivityHolder.activity, R.anim.a2, View.VISIBLE);
            AnimUtils.animate(stickerButton,
                    ActivityHolder.activity, R.anim.a2, View.VISIBLE);

        }else{
            stickerList.setAdapter(stickerAdapter);
            AnimUtils.animate(stickerList,
                    ActivityHolder.activity, R.anim.p, View.VISIBLE);
            AnimUtils.animate(saveButton,
                    ActivityHolder.activity, R.anim.a3, View.GONE);
            AnimUtils.animate(deleteButton,
                    ActivityHolder.activity, R.anim.a3, View.GONE);
            AnimUtils.animate(stickerButton,
                    ActivityHolder.activity, R.anim.a3, View.GONE);
        }
    }

    /**
     * Does nothing for a null activity or a null or empty path; otherwise it launches the share
     * screen for that path.
     */
    public void shareFile(Activity activity, String filePath) {
        if (activity == null || TextUtils.isEmpty(filePath))
            return;

        activity.startActivity(ShareResultActivity.createIntent(activity, filePath));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so the source file is removed whether the user saved, deleted or
        // simply closed.
        if (mediaFile != null && mediaFile.exists()) {
            mediaFile.delete();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to the caller; the other texture
        // callbacks do nothing.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
