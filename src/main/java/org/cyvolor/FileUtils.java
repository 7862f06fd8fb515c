/*
 * File helpers: copying an asset or a file into a directory only when the target is missing,
 * extracting a zip asset, building external-storage, cache and DCIM camera paths, and naming files
 * by timestamp. The copy and unzip methods swallow IO errors and delete partial output, so a later
 * call retries. PathCallback is the listener that BitmapHelper and FileCopyHelper use to report a
 * finished file's path.
 */
package org.cyvolor;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {
    private static final String TAG = FileUtils.class.getSimpleName();

    /**
     * Does nothing if the target exists. IO errors are silently ignored; a failed copy leaves no
     * file, so a later call copies again.
     */
    public static void copyAssetIfMissing(Context context, String dirPath, String fileName, String assetPath){
        File file = new File(dirPath,fileName);
        try {

            if( !file.exists() )
            {
                File parDir = file.getParentFile();
                if( !parDir.exists() ) parDir.mkdirs();

                // The file is created before copying; a failed copy deletes it again.
                file.createNewFile();

                // Both streams close when the loop ends or throws. If the asset fails to open,
                // control goes to the outer catch, which deletes the empty file created above.
                try (InputStream in = context.getResources().getAssets().open(assetPath);
                     OutputStream out = new FileOutputStream(file)) {
                    int read;
                    byte[] buffer = new byte[1024];
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e1) {
            file.delete();
        }
    }

    /**
     * Same as copyAssetIfMissing, but reads sourceDirPath/fileName from the file system, so source
     * and target share a file name. The target is created empty first; a missing source then
     * throws, and the catch deletes that empty file.
     */
    public static void copyFileIfMissing(String dirPath, String fileName, String sourceDirPath){
        File file = new File(dirPath,fileName);
        try {

            if( !file.exists() )
            {
                File parDir = file.getParentFile();
                if( !parDir.exists() ) parDir.mkdirs();

                file.createNewFile();

                try (InputStream in = new FileInputStream(new File(sourceDirPath, fileName));
                     OutputStream out = new FileOutputStream(file)) {
                    int read;
                    byte[] buffer = new byte[1024];
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e1) {
            // A failed copy leaves no file behind, so a later call copies again.
            file.delete();
        }
    }

    /**
     * Extracts the zip into destDirPath, leaving existing files alone. Errors abort silently; the
     * streams are closed and a file cut short is deleted.
     */
    public static void unzipAsset(Context context, String zipFileAssetPath, String destDirPath) {

        File destDir = new File( destDirPath );
        // mkdirs creates every missing level of the destination.
        if(!destDir.isDirectory()){
            destDir.mkdirs();
        }

        try (InputStream is = context.getResources().getAssets().open(zipFileAssetPath);
             ZipInputStream zis = new ZipInputStream(is)) {

            ZipEntry entry ;
            // getNextEntry also closes the previous entry, so entries skipped because their file
            // exists need no closeEntry.
            while ((entry = zis.getNextEntry()) != null) {

                // copy zip entries, folders, empty folders
                if( entry.isDirectory() ){
                    File f = new File(destDirPath, entry.getName() );
                    if( ! f.isDirectory() ){
                        f.mkdirs();
                    }

                } else {


                    // Parent directories of a file entry aren't created here. They must already
                    // exist or come from an earlier directory entry; otherwise FileOutputStream
                    // throws and extraction stops.
                    File f = new File(destDirPath + "/" + entry.getName());
                    // An existing file is kept and its entry's data is skipped, so re-running the
                    // extraction never overwrites anything.
                    if (!f.exists()) {
                        try (OutputStream out = new FileOutputStream(f)) {
                            int read;
                            byte[] buffer = new byte[1024];
                            // zis.read returns only the current entry's bytes and -1 at its end,
                            // so this loop copies exactly one file.
                            while ((read = zis.read(buffer)) > 0) {
                                out.write(buffer, 0, read);
                            }
                        } catch (IOException e) {
                            // Existing files are left alone, so a partial one would stay.
                            f.delete();
                            // Rethrowing reaches the outer catch, which ends the whole extraction,
                            // so later entries are not extracted.
                            throw e;
                        }
                        zis.closeEntry();
                    }
                 }


            }


        } catch (IOException e1) {

        }

    }

    /**
     * The path is resolved against the external storage root; nothing is created or checked.
     */
    public static File getExternalFile(String filePath) {

        File filesDir = Environment.getExternalStorageDirectory();

        return new File(filesDir, filePath);
    }


    /**
     * Produces names of the form yyyyMMdd-HHmmss.jpg in the default time zone, with ASCII digits
     * from Locale.ENGLISH. Names have one-second resolution.
     */
    public static String createTimestampFileName() {

        String FILE_EXT = "jpg";
        String DATE_FORMAT = "yyyyMMdd-HHmmss";

        long utcMillis = System.currentTimeMillis();

        SimpleDateFormat pathBuilder = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        return String.format("%s." + FILE_EXT, pathBuilder.format(new Date(utcMillis)));
    }


    /**
     * Returns cacheRoot/uniqueName. It prefers the external cache when external storage is mounted
     * or not removable, and falls back to the internal cache otherwise. Only the cache root is
     * created, never the uniqueName subdirectory. Returns an empty string when the external cache
     * directory is unavailable.
     */
    public static String getCacheDirPath(Context context, String uniqueName) {
        String cachePath = "";

        if( Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();

            if( null != externalCacheDir ){
                cachePath = externalCacheDir.getPath() + File.separatorChar + uniqueName;
            }

            //默认目录为空或对应目录不存在的时候 新建默认目录
            if( null != externalCacheDir && !externalCacheDir.exists()) {
                externalCacheDir.mkdirs();
            }

        }else{
            File cacheDir = context.getCacheDir();
            //不能用外部存储空间的时候放在系统路径下
            cachePath = cacheDir.getPath() + File.separatorChar + uniqueName;  //系统内存路径
            //默认目录为空或对应目录不存在的时候 新建默认目录
            if( null != cacheDir && !cacheDir.exists()) {
                cacheDir.mkdirs();
            }
        }

        return cachePath;
    }

    /**
     * Returns the Camera folder under the public DCIM directory, creating it if missing, or null
     * if that throws.
     */
    public static String getCameraDirPath(){
        try {
            File root = new File ( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DCIM ),"Camera");
            if ( !root.exists() )
                root.mkdirs();
            return root.getAbsolutePath();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Receives the path of a finished file; BitmapHelper and FileCopyHelper call it on the main
     * thread from onPostExecute.
     */
    public interface PathCallback {
        void onPathReady(String path);
    }

}
