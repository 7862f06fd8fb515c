/*
 * Runs FileUtils.copyFileIfMissing on a background thread, then passes the target path
 * dirPath/fileName to a PathCallback on the main thread.
 */
package org.cyvolor;

import android.os.AsyncTask;

import java.io.File;

public class FileCopyHelper {
    private static final String TAG = FileCopyHelper.class.getSimpleName();

    public static class CopyTask extends AsyncTask<Void, Void, Boolean> {

        private String dirPath;
        private String sourceDirPath;
        private String fileName;
        private FileUtils.PathCallback callback;


        public CopyTask(String dirPath, String fileName, String sourceDirPath, FileUtils.PathCallback callback) {
            this.dirPath = dirPath;
            this.fileName = fileName;
            this.sourceDirPath = sourceDirPath;
            this.callback = callback;
        }
        

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // The source is sourceDirPath/fileName.
            FileUtils.copyFileIfMissing( dirPath, fileName, sourceDirPath);
            // Always true, so the callback runs even when the copy failed, or was skipped because
            // the target already existed.
            return true;
        }


        // 此方法在主线程执行，任务执行的结果作为此方法的参数返回
        protected void onPostExecute(Boolean result) {


            super.onPostExecute(result);


                File file = new File(dirPath, fileName);

                callback.onPathReady(file.getAbsolutePath());


        }
    }

}
