/*
 * Shows the photo named by the "image_path" intent extra in a GL preview and lets the user choose
 * a renderer filter from one horizontal list and place stickers from a second list onto a
 * DrawableView overlay. The bottom panel and the two lists swap visibility with animations, and
 * tapping the preview or changing a sticker collapses whichever list is open. Pressing save runs
 * SaveTask when EffectUtils.effects is empty and SaveWithEffectsTask otherwise. Both read the
 * preview back through captureBitmap on a worker thread and write a JPEG, and the second also
 * draws the stickers over it. The worker thread stores the resulting path in lastSavedPath, and
 * the UI-thread callback reads it to open the share screen.
 */
package app.effects;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import base.BaseActivity;

import app.common.core.runtime.AppContext;

import com.camera.beauty.magix.dv.R;

import controls.effect.button.EffectButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.IntBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import sharing.ShareResultActivity;

import render.gl.view.preview.PreviewGLView;

import org.cyvolor.ActivityHolder;
import org.cyvolor.AnimUtils;
import org.cyvolor.BitmapHelper;
import org.cyvolor.DrawableItem;
import org.cyvolor.DrawableSticker;
import org.cyvolor.EffectAdapter;
import org.cyvolor.EffectUtils;
import org.cyvolor.FileUtils;
import org.cyvolor.FilterAdapter;
import org.cyvolor.FilterType;
import org.cyvolor.RendererBuilder;
import org.cyvolor.TouchGestures;

import drawing.DrawableView;

import ui.loading.widget.view.LoadingIndicator;

import view.pulse.PulseTextView;

public class EffectEditorActivity extends BaseActivity {
    private static final String TAG = EffectEditorActivity.class.getSimpleName();

    /**
     * Saves the filtered preview with the overlay's effects drawn on top; doInBackground runs on a
     * worker thread, which captureBitmap blocks until the GL read finishes.
     */
    class SaveWithEffectsTask extends AsyncTask<Void, Void, String> {
        private FileUtils.PathCallback callback;

        @Override
        protected void onPostExecute(String s) {
            notifyResult(s);
        }

        public SaveWithEffectsTask(FileUtils.PathCallback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return renderAndSave(voids);
        }

        /**
         * The returned path reaches onPostExecute on the UI thread and is also kept in
         * lastSavedPath for the success runnable.
         */
        protected String renderAndSave(final Void... params) {
            try {
                final Bitmap bitmap = captureBitmap();
                Canvas canvas = new Canvas(bitmap);
                // The canvas can wrap the captured bitmap because Bitmap.createBitmap returns a
                // mutable bitmap, so the effects land on top of the already filtered pixels before
                // encoding.
                EffectUtils.drawEffects(canvas, drawableView);
                // If capture or save throws, no path is returned, so no earlier save is shown.
                lastSavedPath = saveBitmap(bitmap);
            } catch (Exception e) {
                lastSavedPath = null;
            }
            return lastSavedPath;

        }

        /**
         * The callback fires with the path, or with null when the save failed, so the caller can
         * hide its loading indicator either way.
         */
        protected void notifyResult(String s) {
            super.onPostExecute(s);
            if (callback != null) {
                callback.onPathReady(s);
            }
        }

        /**
         * Writes the bitmap as a quality-100 JPEG under the camera directory, registers it with
         * MediaStore and asks the media scanner to index it. Returns the absolute path, or null if
         * the file could not be created.
         */
        public String saveBitmap(Bitmap bmp) {
            // One timestamp feeds the file name and every date column: DATE_TAKEN stays in
            // milliseconds, while DATE_ADDED and DATE_MODIFIED take seconds (5,432 ms becomes 5
            // s).
            long timestamp = System.currentTimeMillis();
            String datetaken = new SimpleDateFormat("yyyyMMdd-HHmmss",
                    Locale.ENGLISH).format(new Date(timestamp));
            // The name has one-second resolution, so two saves within the same second map to the
            // same file, and the second stream overwrites the first.
            String fileName = String.format("%s.jpg", datetaken);
            File path = new File(FileUtils.getCameraDirPath());
            File file = new File(path, fileName);
            String fullPath = file.getAbsolutePath();
            // Creates the parent chain first, then checks again and creates the camera directory
            // itself if it is still absent.
            if (!path.exists()) {
                path.getParentFile().mkdirs();
            }
            if (!path.exists()) {
                path.mkdirs();
            }
            FileOutputStream out = null;
            try {
                // Only a failure to open the file returns null; once the stream is open the method
                // goes on to register the file, and errors while flushing or closing are
                // swallowed.
                out = new FileOutputStream(fullPath);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (FileNotFoundException e) {
                return null;
            } finally {
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (Exception e) {
                }
            }
            long dateSeconds = timestamp / 1000;
            ContentValues values = new ContentValues();
            ContentResolver mContentResolver = getContentResolver();
            values.put(MediaStore.Images.ImageColumns.DATA, fullPath);
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp);
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateSeconds);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateSeconds);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.WIDTH, bmp.getWidth());
            values.put(MediaStore.Images.ImageColumns.HEIGHT, bmp.getHeight());
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            // The size is read after the finally block has closed the stream, so it counts the
            // whole JPEG.
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());

            // The row is inserted with the absolute path in DATA; the scan broadcast uses the
            // returned Uri, and any exception from sending it is ignored so the path is still
            // returned.
            Uri uri = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            try {
                AppContext.getContext().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (Exception e) {
            }
            return fullPath;
        }
    }

    /**
     * Saves the filtered preview alone; the save button chooses it only when EffectUtils.effects
     * holds nothing to draw.
     */
    class SaveTask extends AsyncTask<Void, Void, String> {
        private FileUtils.PathCallback callback;

        @Override
        protected void onPostExecute(String s) {
            notifyResult(s);
        }

        public SaveTask(FileUtils.PathCallback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return renderAndSave(voids);
        }

        /**
         * On failure null is returned.
         */
        protected String renderAndSave(final Void... params) {
            try {
                // Any exception from the capture, including an interrupted wait on the semaphore,
                // is caught below and turns into a null result.
                final Bitmap bitmap = captureBitmap();
                lastSavedPath = saveBitmap(bitmap);
            } catch (Exception e) {
                lastSavedPath = null;
            }
            return lastSavedPath;
        }

        /**
         * Callback runs on the UI thread, with null when the save failed.
         */
        protected void notifyResult(String s) {
            super.onPostExecute(s);
            if (callback != null) {
                callback.onPathReady(s);
            }
        }

        /**
         * Follows the same steps as SaveWithEffectsTask.saveBitmap, so a change to naming,
         * directories or MediaStore columns has to be made in both.
         */
        public String saveBitmap(Bitmap bmp) {
            long timestamp = System.currentTimeMillis();
            String datetaken = new SimpleDateFormat("yyyyMMdd-HHmmss",
                    Locale.ENGLISH).format(new Date(timestamp));
            String fileName = String.format("%s.jpg", datetaken);
            File path = new File(FileUtils.getCameraDirPath());
            File file = new File(path, fileName);
            String fullPath = file.getAbsolutePath();
            if (!path.exists()) {
                path.getParentFile().mkdirs();
            }
            if (!path.exists()) {
                path.mkdirs();
            }
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(fullPath);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (FileNotFoundException e) {
                return null;
            } finally {
                try {
                    if (out != null) {
                        out.flush();
                        out.close();
                    }
                } catch (Exception e) {
                }
            }
            long dateSeconds = timestamp / 1000;
            ContentValues values = new ContentValues();
            ContentResolver mContentResolver = getContentResolver();
            values.put(MediaStore.Images.ImageColumns.DATA, fullPath);
            values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp);
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateSeconds);
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateSeconds);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.ImageColumns.WIDTH, bmp.getWidth());
            values.put(MediaStore.Images.ImageColumns.HEIGHT, bmp.getHeight());
            values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
            values.put(MediaStore.Images.ImageColumns.SIZE, file.length());

            Uri uri = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            try {
                AppContext.getContext().sendBroadcast(
                        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } catch (Exception e) {
            }
            return fullPath;
        }
    }

    /**
     * Fields are set up in onCreate through the three setup methods, and none is checked for null
     * before use.
     */
    private PreviewGLView previewView;
    /**
     * Used only for its dimensions during setup and recycled at the end of setupViews; the
     * renderer loads the image from the path on its own.
     */
    private Bitmap sourceBitmap;
    private RendererBuilder renderer;
    private RelativeLayout bottomPanel;
    private FilterAdapter filterAdapter;
    private RecyclerView filterList, effectList;
    private EffectButton toggleButton, saveButton, closeButton, effectButton;
    private LoadingIndicator loadingIndicator;
    private PulseTextView filterLabel;
    private DrawableView drawableView;
    /**
     * Written by the save tasks on a worker thread and read by the success runnables on the UI
     * thread after onPostExecute.
     */
    private String lastSavedPath = null;
    private EffectAdapter effectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.a2);
        // AnimUtils calls throughout take this static reference rather than this, so it must be
        // set before any panel animation runs.
        ActivityHolder.activity = this;
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        this.getWindow().setAttributes(attrs);
        // The order matters: setupViews needs sourceBitmap from setupPreview for the overlay size
        // and filterList from setupFilters for the tap handlers.
        setupPreview();
        setupFilters();
        setupViews();
    }

    @Override
    public void finish() {
        // EffectUtils.clear also runs in onDestroy; finish clears early so the state goes away as
        // soon as the screen is left.
        EffectUtils.clear();
        drawableView = null;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        EffectUtils.clear();
        drawableView = null;
        super.onDestroy();
    }

    private void setupPreview() {
        previewView = (PreviewGLView) findViewById(R.id.ea);
        renderer = RendererBuilder.create().setView(previewView).setContext(this).build();
        String mediaPath = getIntent().getStringExtra("image_path");
        // Decoded at full size so its width and height give the preview and overlay the image's
        // true aspect ratio.
        sourceBitmap = BitmapHelper.decodeFileUnscaled(mediaPath);
        previewView.setSize(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        renderer.loadImage(mediaPath);
    }

    private void setupViews() {
        bottomPanel = (RelativeLayout) findViewById(R.id.ec);
        toggleButton = findEffectButton(R.id.ef);
        toggleButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                toggleButton.setSelected(false);
                showFilterPanel();
            }
        });
        previewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses whichever list is open and brings the bottom panel back; if the bottom
                // panel is showing, a tap does nothing.
                if (bottomPanel.getVisibility() == View.GONE && filterList.getVisibility() == View.VISIBLE) {
                    hideFilterPanel();
                    AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a2, View.VISIBLE);
                } else if (bottomPanel.getVisibility() == View.GONE && effectList.getVisibility() == View.VISIBLE) {
                    toggleEffects();
                }
            }
        });
        loadingIndicator = (LoadingIndicator) findViewById(R.id.ej);
        // cancel button
        closeButton = (EffectButton) findViewById(R.id.ed);
        // save button
        saveButton = (EffectButton) findViewById(R.id.ee);
        closeButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        filterLabel = (PulseTextView) findViewById(R.id.ek);
        effectButton = (EffectButton) findViewById(R.id.eg);
        effectList = (RecyclerView) findViewById(R.id.eh);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectList.setLayoutManager(linearLayoutManager);
        effectAdapter = new EffectAdapter(this);
        effectButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                toggleEffects();
            }
        });
        drawableView = (DrawableView) findViewById(R.id.eb);
        drawableView.setOnDrawableEventListener(drawableListener);
        // The overlay spans the screen width at the photo's aspect ratio; with a 1080-pixel screen
        // and a 3000x4000 photo, 1080*4000/3000 gives 1440. Multiplying before dividing keeps
        // integer precision, and this must run before sourceBitmap is recycled below.
        int height = AppContext.screenWidth * sourceBitmap.getHeight() / sourceBitmap.getWidth();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppContext.screenWidth, height);
        layoutParams.gravity = Gravity.CENTER;
        drawableView.setLayoutParams(layoutParams);
        drawableView.requestLayout();
        drawableView.postInvalidate();
        effectAdapter.setOnItemClickListener(new EffectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Adds the drawable at the clicked position to the overlay; the applied callback
                // is ignored, and toggleEffects then closes the list, which is open whenever an
                // item can be clicked.
                EffectUtils.apply(drawableView, EffectEditorActivity.this, effectAdapter.drawableIds[position], new EffectUtils.Callback() {
                    @Override
                    public void onApplied(int imageId) {
                    }
                });
                toggleEffects();
            }
        });
        drawableView.setSingleTapListener(new TouchGestures.SingleTapListener() {
            @Override
            public void onTap() {
                drawableView.postInvalidate();
            }
        });
        saveButton.setOnClickEffectButtonListener(new EffectButton.ClickListener() {
            @Override
            public void onClick() {
                // With no effects, the plain capture already matches what is shown, so the task
                // that skips drawing on the canvas is used; the other branch also clears
                // EffectUtils before leaving.
                if (EffectUtils.effects.size() == 0) {
                    saveImageThen(new Runnable() {
                        @Override
                        public void run() {
                            startViewer(EffectEditorActivity.this, lastSavedPath);
                            finish();
                        }
                    });
                } else {
                    applyEffectsThenSave(new Runnable() {
                        @Override
                        public void run() {
                            EffectUtils.clear();
                            startViewer(EffectEditorActivity.this, lastSavedPath);
                            finish();
                        }
                    });
                }
            }
        });

        // Recycled once width and height have been used above; later code reads only the overlay
        // and the GL preview.
        try {
            if (sourceBitmap != null) {
                if (!sourceBitmap.isRecycled()) {
                    sourceBitmap.recycle();
                }
            }
        } catch (Exception e) {
        }
    }

    public void startViewer(Activity activity, String imagePath) {
        // A null or empty path opens nothing, so the share screen starts only after a successful
        // save.
        if (activity != null && !TextUtils.isEmpty(imagePath)) {
            activity.startActivity(ShareResultActivity.createIntent(activity, imagePath));
        }
    }

    /**
     * Queues the action through the renderer; captureBitmap uses this so glReadPixels runs where
     * the GL context is current.
     */
    public void runOnRenderer(Runnable action) {
        renderer.post(action);
    }

    /**
     * Reads the preview at its measured size, not the photo's size, and blocks the calling thread
     * until the render-side read completes; here it is called only from the save tasks' worker
     * threads. A 1080x1440 view needs 1,555,200 ints for pixels plus the same again for the read
     * buffer.
     */
    public Bitmap captureBitmap() throws InterruptedException {
        final Semaphore semaphore = new Semaphore(0);
        final int viewWidth = previewView.getMeasuredWidth();
        final int viewHeight = previewView.getMeasuredHeight();
        final int[] pixels = new int[viewWidth * viewHeight];
        runOnRenderer(new Runnable() {
            @Override
            public void run() {
                IntBuffer buffer = IntBuffer.allocate(viewWidth * viewHeight);
                GLES20.glReadPixels(0, 0, viewWidth, viewHeight,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                int[] array = buffer.array();
                // GL rows start at the bottom, so flip them vertically
                for (int y = 0; y < viewHeight; y++) {
                    for (int x = 0; x < viewWidth; x++) {
                        int pix = array[y * viewWidth + x];
                        // GL row 0 is the bottom of the frame, so with a height of 1440 it is
                        // written to bitmap row 1439 and GL row 1439 goes to row 0.
                        pixels[(viewHeight - y - 1) * viewWidth + x] = pix;
                    }
                }
                // Released only after pixels is fully filled; the semaphore hand-off makes those
                // writes visible to the thread waiting in acquire.
                semaphore.release();
            }
        });
        previewView.requestRender();
        // Without this wait the bitmap would be built from a still-empty array.
        semaphore.acquire();
        Bitmap bmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
        return bmp;
    }

    private void saveImageThen(final Runnable done) {
        // The indicator is hidden on every result, but done runs only for a non-empty path, so a
        // failed save leaves the user on this screen.
        loadingIndicator.show();
        (new SaveTask(new FileUtils.PathCallback() {
            @Override
            public void onPathReady(String filePath) {
                loadingIndicator.hide();
                if (!TextUtils.isEmpty(filePath)) {
                    done.run();
                }
            }
        })).execute();
    }

    private void applyEffectsThenSave(final Runnable done) {
        // Same flow as saveImageThen, but through the task that draws the effects before encoding.
        loadingIndicator.show();
        (new SaveWithEffectsTask(new FileUtils.PathCallback() {
            @Override
            public void onPathReady(String filePath) {
                loadingIndicator.hide();
                if (!TextUtils.isEmpty(filePath)) {
                    done.run();
                }
            }
        })).execute();
    }

    private EffectButton findEffectButton(int id) {
        return (EffectButton) findViewById(id);
    }

    private void hideFilterPanel() {
        // The toggle button's selected state marks whether the filter panel is open; both lists
        // are hidden, though the preview tap handler calls this only when the filter list is
        // showing.
        if (toggleButton.isSelected()) {
            AnimUtils.animate(filterList, ActivityHolder.activity, R.anim.o, View.GONE);
            AnimUtils.animate(effectList, ActivityHolder.activity, R.anim.o, View.GONE);
            toggleButton.setSelected(false);
        }
    }

    private void showFilterPanel() {
        // The toggle button's click handler clears the selection just before calling this, so a
        // click always opens the panel and slides the bottom panel away.
        if (!toggleButton.isSelected()) {
            AnimUtils.animate(filterList, ActivityHolder.activity, R.anim.p, View.VISIBLE);
            AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a3, View.GONE);
            toggleButton.setSelected(true);
        }
    }

    private void setupFilters() {
        // The filter thumbnails are unpacked into internal storage before the adapter is created.
        FileUtils.unzipAsset(this, "filter/thumbs/thumbs.zip", this.getFilesDir().getAbsolutePath());
        filterList = (RecyclerView) findViewById(R.id.ei);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterList.setLayoutManager(linearLayoutManager);
        List<FilterType> filterTypes = new ArrayList<>();
        // NONE is inserted right after the first value, so it always sits at index 1; for values
        // A, B, C the list becomes A, NONE, B, C.
        for (int i = 0; i < FilterType.values().length; i++) {
            filterTypes.add(FilterType.values()[i]);
            if (i == 0) {
                filterTypes.add(FilterType.NONE);
            }
        }
        filterAdapter = new FilterAdapter(this, filterTypes);
        filterList.setAdapter(filterAdapter);
        filterAdapter.setOnFilterSelectedListener(new FilterAdapter.OnFilterSelected() {
            @Override
            public void onFilterSelected(FilterType filterType) {
                // The filter applies only to the GL preview, which is what captureBitmap reads
                // back, so the saved image carries it.
                renderer.setFilter(filterType);
                filterLabel.setText(filterType.name());
                filterLabel.setVisibility(View.VISIBLE);
                filterLabel.start();
                filterLabel.stop();
            }
        });
    }

    public void toggleEffects() {
        // Opening the list attaches the adapter each time and hides the bottom panel, and closing
        // reverses both, so the two never show together from this method.
        if (effectList.getVisibility() == View.VISIBLE) {
            AnimUtils.animate(effectList, ActivityHolder.activity, R.anim.o, View.GONE);
            AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a2, View.VISIBLE);
        } else {
            effectList.setAdapter(effectAdapter);
            AnimUtils.animate(effectList, ActivityHolder.activity, R.anim.p, View.VISIBLE);
            AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a3, View.GONE);
        }
    }

    private DrawableView.Listener drawableListener = new DrawableView.Listener() {
        @Override
        public void onDrawableClick(DrawableSticker drawable) {
        }

        @Override
        public void onDrawableChanged(DrawableSticker fdrawable, DrawableSticker tdrawable) {
            // Same collapse rule as a tap on the preview, so moving or changing a sticker also
            // closes an open list.
            if (bottomPanel.getVisibility() == View.GONE && filterList.getVisibility() == View.VISIBLE) {
                hideFilterPanel();
                AnimUtils.animate(bottomPanel, ActivityHolder.activity, R.anim.a2, View.VISIBLE);
            } else if (bottomPanel.getVisibility() == View.GONE && effectList.getVisibility() == View.VISIBLE) {
                toggleEffects();
            }
        }

        @Override
        public void onDrawableDown(DrawableSticker drawable) {
        }

        @Override
        public void onDrawableUp(DrawableSticker drawable) {
        }

        @Override
        public void onItemClick(DrawableItem drawable) {
        }
    };
}
