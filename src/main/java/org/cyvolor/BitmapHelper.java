/*
 * Image utilities for Android: reading the current GL framebuffer and writing it to a JPEG on a
 * background thread, decoding bitmaps from files and assets, scaling and center-cropping bitmaps
 * to a target size, saving JPEG thumbnails, finding a MediaStore thumbnail for an image path, and
 * formatting file sizes. captureScreen passes its pixel buffer to SaveBitmapTask, which calls
 * saveBuffer off the main thread and reports the file path through FileUtils.PathCallback.
 * resizeBitmap delegates to scaleAndCropBitmap, and toPngThumbnailBytes chains resizeBitmap,
 * saveJpeg and PNG compression.
 */
package org.cyvolor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.text.DecimalFormat;

public class BitmapHelper {
    private static final String TAG = BitmapHelper.class.getSimpleName();


    /**
     * Must run on the thread that holds the current GL context, because glReadPixels reads that
     * context's framebuffer, starting at (0,0) in the bottom-left corner. Only the read happens
     * here; flipping, encoding and writing all happen later in SaveBitmapTask.
     */
    public static void captureScreen(int width, int height, Context context, FileUtils.PathCallback callback) {
        // Allocates a heap buffer with a backing array, which saveBuffer needs because it calls
        // array().
        IntBuffer ib = IntBuffer.allocate(width * height);

        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ib);

        new SaveBitmapTask( ib, width, height, context, callback ).execute();
    }


    /**
     * Writes the captured pixels to a timestamped JPEG in the cache dir and, once it is written,
     * reports the path on the main thread.
     */
    static class SaveBitmapTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Set in onPreExecute and read in onPostExecute, both on the main thread, to log how long
         * the save took.
         */
        long startTime;

        IntBuffer buffer;
        int width;
        int height;
        Context context;
        String path;
        FileUtils.PathCallback callback;

        public SaveBitmapTask(IntBuffer buffer, int width, int height, Context context, FileUtils.PathCallback callback) {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
            this.context = context;

            File f = ActivityHolder.activity.getCacheDir();
            if (!f.exists()) {
                f.mkdirs();
            }
            // The name comes from the clock at construction and has one-second resolution. Two
            // captures within the same second therefore get the same path, and the later write
            // replaces the earlier file.
            this.path = f.getAbsolutePath() + File.separator + FileUtils.createTimestampFileName();
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            startTime = System.nanoTime();
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // False when the JPEG could not be written; the callback then gets no path.
            return BitmapHelper.saveBuffer(buffer, path, width, height);
        }

        // 此方法在主线程执行，任务执行的结果作为此方法的参数返回
        protected void onPostExecute(Boolean result) {

            long endTime = System.nanoTime();
            // Dividing nanoseconds by 1,000,000 gives whole milliseconds, e.g. 45,300,000 ns logs
            // as 45 ms.
            long actual = (endTime - startTime) / 1000000;
            Log.d(TAG, "saveBitmap time: " + actual + " ms");
            super.onPostExecute(result);

            if (result) {
                callback.onPathReady(path);
            }

        }
    }


    /**
     * Flips a bottom-up GL pixel buffer to top-down order and writes it as a JPEG at quality 90,
     * creating parent directories first. Returns true only if compress succeeded and the stream
     * closed without error. gb must be array-backed and hold at least w*h values.
     */
    private static boolean saveBuffer(IntBuffer gb, String filePath, int w, int h) {
        ensureParentDir(filePath);

        int[] pixelArray = new int[w * h];

        BufferedOutputStream bos;
        boolean saved = false;

        Log.d(TAG, "Creating "+filePath );

        bos = null;
        try {
            int[] pixelBuffer = gb.array();

            // Flip the rows vertically: GL reads pixels bottom-up.
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    // Example with h = 3: source row 0 (the bottom of the screen) lands in row 2,
                    // row 2 lands in row 0, and row 1 stays in place.
                    pixelArray[(h - i - 1) * w + j] = pixelBuffer[i * w + j];
                }
            }

            bos = new BufferedOutputStream(new FileOutputStream(filePath));

            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp.copyPixelsFromBuffer(IntBuffer.wrap(pixelArray));
            saved = bmp.compress(Bitmap.CompressFormat.JPEG, 90, bos);

            // The bitmap is only needed for encoding, so its pixel memory is released straight
            // away.
            bmp.recycle();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (null != bos) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed close can mean buffered bytes never reached the file, so the save
                    // counts as failed.
                    saved = false;
                }
            }
        }
        return saved;
    }


    public static Bitmap decodeFileUnscaled(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        // Returns null when the file can't be decoded as an image.
        return BitmapFactory.decodeFile(filePath);

    }


    /**
     * Returns null when the asset cannot be opened or decoded. The stream is closed after decoding.
     */
    public static Bitmap loadAssetBitmap(Context context, String file){
        InputStream inputStream = null;

        try {
            AssetManager am = context.getResources().getAssets();
            // On failure inputStream stays null, so decoding is skipped and the method returns
            // null.
            inputStream = am.open(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap bMap = null;

        if (inputStream!=null){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            bMap = BitmapFactory.decodeStream(inputStream);
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return bMap;

    }

    /**
     * filePath must have a parent component, because getParentFile() returns null for a bare name.
     * mkdirs creates every missing level.
     */
    public static void ensureParentDir(String filePath) {
        File f = new File( filePath );

        if( !f.getParentFile().exists() ){
            f.getParentFile().mkdirs();
        }
    }

    /**
     * Resolves an image path to its MediaStore thumbnail path with two queries: first the image's
     * _ID by matching the DATA column, then the thumbnail row whose IMAGE_ID equals that id.
     * Returns null when either lookup finds no row, and uses only the first match of each.
     */
    static public String findThumbnailPath( Context context, String filePath ){

        // -1 means no image row was found, which skips the second query.
        int image_id = -1;

        String[] withFilterImageColumns = {
                MediaStore.Images.Media._ID
        };
        String[] filterImageArgName = {
                filePath
        };
        Cursor cursor = queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                withFilterImageColumns, MediaStore.Images.Media.DATA + " = ? ", filterImageArgName);

        if (cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            image_id = cursor.getInt(index);
        }
        cursor.close();

        if( image_id != -1 ) {
            String[] applicableThumbnailColumns = {
                    MediaStore.Images.Thumbnails.DATA
            };
            cursor = queryMedia(context, MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    applicableThumbnailColumns, MediaStore.Images.Thumbnails.IMAGE_ID + " = ? ", new String[]{"" + image_id});

            String thumbnailPath = null;
            if (cursor.moveToFirst()){
                int index = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
                thumbnailPath = cursor.getString(index);
            }
            cursor.close();

            return thumbnailPath;

        }

        return null;

    }

    /**
     * Runs a ContentResolver query with arg as the selection; its ? placeholders are bound in
     * order from argName, and no sort order is given.
     */
    private static Cursor queryMedia(Context context, Uri uri, String[] applicableColumns, String arg, String[] argName) {
        ContentResolver cr = context.getContentResolver();
        return cr.query( uri, applicableColumns, arg, argName, null);
    }

    public static Bitmap resizeBitmap( Bitmap bitmap, int width, int height ){
        return resizeBitmapRecycling( bitmap, width, height, true );
    }

    /**
     * Scales and center-crops bitmap to width x height through scaleAndCropBitmap with fitIn
     * false. A source smaller than the target on either side is instead centered without scaling.
     * With enableRecycle the input is recycled unless the result is that same object, so callers
     * must not use the input afterwards. Returns null for a null bitmap.
     */
    public static Bitmap resizeBitmapRecycling( Bitmap bitmap, int width, int height, boolean enableRecycle ){

        if( null == bitmap) return null;

        float scale;

        // This scale fits the source's shorter side to the matching target side, e.g. 300x400 into
        // 200x200 gives 200/300. scaleAndCropBitmap then either replaces it with its own scale or
        // ignores it.
        if( bitmap.getWidth() < bitmap.getHeight() ){

            scale = (float) width / bitmap.getWidth();

        }else{

            scale = (float) height / bitmap.getHeight();

        }

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);


        Bitmap bmpTemp = BitmapHelper.scaleAndCropBitmap(matrix, bitmap, width, height, false);
        if( enableRecycle ){
            if( bmpTemp != bitmap) bitmap.recycle();
        }

        return bmpTemp;
    }




    /**
     * Produces a destWidth x destHeight bitmap. Without fitIn, a source narrower or shorter than
     * the target is drawn unscaled and centered onto a new ARGB_8888 bitmap. Otherwise the source
     * is scaled to cover the target and the overflow is cropped equally from both sides. m is
     * either overwritten with the computed scale or ignored, and the input bitmap is never
     * recycled here.
     */
    public static Bitmap scaleAndCropBitmap(Matrix m, Bitmap bitmap, int destWidth, int destHeight, boolean fitIn) {
        int widthDelta = bitmap.getWidth() - destWidth;
        int heightDelta = bitmap.getHeight() - destHeight;
        Bitmap.Config newConfig = Bitmap.Config.ARGB_8888;

        if (!fitIn && (widthDelta < 0 || heightDelta < 0)) {
            // Fill blackspace
            Bitmap fillBitmap = Bitmap.createBitmap(destWidth, destHeight, newConfig);
            Canvas c = new Canvas(fillBitmap);
            // Example: 100x300 into 200x200 gives widthDelta -100 and heightDelta 100. src becomes
            // (0,50)-(100,250), the middle 100x200 of the source, and dst becomes
            // (50,0)-(150,200). The side strips keep the pixels the new bitmap was created with.
            int startDrawLeftOffset = Math.max(0, widthDelta / 2);
            int startDrawTopOffset = Math.max(0, heightDelta / 2);
            int endDrawRightOffset = Math.min(destWidth, bitmap.getWidth()) + startDrawLeftOffset;
            int endDrawBottomOffset = Math.min(destHeight, bitmap.getHeight()) + startDrawTopOffset;
            Rect src = new Rect(startDrawLeftOffset, startDrawTopOffset, endDrawRightOffset, endDrawBottomOffset);
            int actualWidth = src.width();
            int actualHeight = src.height();
            int dstLeftOffset = (destWidth - actualWidth) / 2;
            int dstTopOffset = (destHeight - actualHeight) / 2;
            // dst matches src in size, except that it is one pixel larger when the margin is odd,
            // e.g. a width of 99 in 200 gives a dst width of 100.
            Rect dst = new Rect(dstLeftOffset, dstTopOffset, destWidth - dstLeftOffset, destHeight - dstTopOffset);
            c.drawBitmap(bitmap, src, dst, null);
            return fillBitmap;
        } else {
            // Scale and/or crop bitmap

            float xScale = (float) bitmap.getWidth() / bitmap.getHeight();
            float destScale = (float) destWidth / destHeight;
            Bitmap scaledBitmap;

            // Comparing aspect ratios picks which side to fit. A relatively wider source is fitted
            // by height and cropped at the sides; a taller one is fitted by width and cropped at
            // top and bottom. Example: 400x300 into 200x200 has 1.33 > 1, so scale = 200/300 =
            // 0.67.
            if (xScale > destScale) {
                float scale = (float) destHeight / bitmap.getHeight();
                // Scales from 0.9 to 1.0 inclusive skip resampling, and the source is cropped as
                // it is. Example: 220x210 into 200x200 gives scale 200/210 = 0.95, so 20 columns
                // and 10 rows are cropped.
                if (scale < 0.9F || scale > 1.0F) {
                    m.setScale(scale, scale);
                } else {
                    m = null;
                }
            } else {
                float scale = (float) destWidth / bitmap.getWidth();
                if (scale < 0.9F || scale > 1.0F) {
                    m.setScale(scale, scale);
                } else {
                    m = null;
                }
            }
            if (m != null) {
                // Generate scaled bitmap
                scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            } else {
                // No need to scale.
                scaledBitmap = bitmap;
            }
            // And crop
            int deltaLeft = Math.max(0, scaledBitmap.getWidth() - destWidth);
            // Half of each overflow is cut from each side. In the 400x300 example, the scaled
            // bitmap of about 267x200 is cropped starting at x = 33.
            int deltaTop = Math.max(0, scaledBitmap.getHeight() - destHeight );
            Bitmap ret = Bitmap.createBitmap(scaledBitmap, deltaLeft / 2, deltaTop  / 2
                    , destWidth, destHeight );
            if (scaledBitmap != bitmap) {
                scaledBitmap.recycle(); // Only release scaledBitmap
            }
            return ret;
        }
    }


    /**
     * Writes bitmap as a JPEG at quality 80 to path/fileName, replacing any file with that name.
     * Only the last directory of path is created, so its parent must already exist. Returns null
     * when opening or compressing throws; errors while flushing or closing are ignored and the
     * File is still returned.
     */
    public static File saveJpeg(Bitmap bitmap, String path, String fileName) {
        File pathFile = new File( path);
        if (pathFile.exists() == false) {
            pathFile.mkdir();
        }

        File file = new File(path , fileName);
        BufferedOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new BufferedOutputStream(new FileOutputStream(file)) ;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
        } catch (Exception e) {
            return null;
        }finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
            catch (IOException e) {
            }
        }

        return file;
    }

    /**
     * Builds a 200x200 center-cropped thumbnail, also saves it as the JPEG "test" in savePath, and
     * returns PNG bytes, or null when filePath doesn't decode as an image.
     */
    public static byte[] toPngThumbnailBytes( String filePath, String savePath ){

        final int thumbnailWidth = 200;
        final int thumbnailHeight = 200;

        final Bitmap originalImage = BitmapFactory.decodeFile(filePath);

        // Scale and crop the original image down to the thumbnail size.
        Bitmap thumbnailImage = resizeBitmap(originalImage, thumbnailWidth, thumbnailHeight);
        // A file that doesn't decode as an image gives no thumbnail.
        if (thumbnailImage == null) {
            return null;
        }

        // The JPEG gets the fixed name "test" with no extension, so each call overwrites the
        // previous one in savePath.
        File file = BitmapHelper.saveJpeg(thumbnailImage, savePath, "test");

        if( file != null) {
            formatFileSize(file.length());
        }
        //Initialize the ByteArrayOutputStream and then call the Bitmap Compress method.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the 100 has no effect.
        thumbnailImage.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        //Call the toByteArray() to get the image byte.
        return outputStream.toByteArray();

    }


    /**
     * Picks the largest 1024-based unit that fits the size and formats it with two decimals.
     * Examples: 512 gives "512.00B", 1536 gives "1.50KB", and 3,145,728 gives "3.00MB". Zero is
     * special-cased as "0B".
     */
    public static String formatFileSize(long fileSize){

        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileSize == 0) {
            fileSizeString = "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;

    }


    /**
     * If the file is missing this creates it empty and returns 0. Otherwise the size comes from
     * available() on a stream that is then closed.
     */
    public static long getFileSize(File f) throws Exception{
        long size = 0;
        if (f.exists()){
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        }

        else{
            // If the parent directory is missing, createNewFile throws an IOException, which
            // propagates to the caller.
            f.createNewFile();
        }
        return size;
    }


}
