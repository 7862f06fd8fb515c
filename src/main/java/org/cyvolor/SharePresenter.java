/*
 * Shares an image file. share builds an ACTION_SEND intent with a subject and text from string
 * resources and attaches the file if it exists. It then starts the intent either aimed at one
 * target's activity or through a chooser, and finishes the activity. The view must be an Activity,
 * since it is cast for context, resources and launching, and setFilePath must be called before
 * either share call.
 */
package org.cyvolor;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.camera.beauty.magix.dv.R;

import java.io.File;
import java.util.List;

public class SharePresenter implements ShareContract.Presenter {

    private static final String TAG = SharePresenter.class.getSimpleName();
    private ShareContract.View view;
    private String filePath;

    /**
     * Registers itself with the view as soon as it is constructed.
     */
    public SharePresenter(ShareContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    public void loadShareTargets() {
        // Loaded with the application context; a null or empty list means onResults is never
        // called.
        List<ShareTarget> shareTargets = ShareTargetLoader.load(((Activity) view).getApplicationContext());

        if (shareTargets != null && !shareTargets.isEmpty()) {
            view.onResults(shareTargets);
        }
    }

    @Override
    public void setFilePath(String filePath) {
        // Stores the file path that share() reads. It must be set before shareTo or shareWithChooser,
        // because new File(null) throws and the catch below then starts nothing.
        this.filePath = filePath;
    }

    @Override
    public void shareTo(ShareTarget shareTarget) {
        share(shareTarget);
    }

    @Override
    public void shareWithChooser() {
        share(null);
    }

    private void share(final ShareTarget shareTarget) {
        // Any exception, such as no activity being able to handle the intent, is swallowed, and
        // the activity then stays open.
        try {
            Intent targetedShareIntent = new Intent();
            // A target sets the explicit component, so the intent goes straight to that activity;
            // without one, the chooser below lets the user pick.
            if (null != shareTarget) {
                targetedShareIntent.setComponent(new ComponentName(shareTarget.getPackageName(), shareTarget.getActivityName()));
            }
            targetedShareIntent.setAction(Intent.ACTION_SEND);
            targetedShareIntent.setType("image/*");

            Resources resources = ((Activity) view).getResources();
            String subject = resources.getString(R.string.b_);
            // The extra text is two string resources joined with nothing between them.
            String appAddress = resources.getString( R.string.cq ) + resources.getString( R.string.bm );

            targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            targetedShareIntent.putExtra(Intent.EXTRA_TEXT, appAddress);
            // FLAG_ACTIVITY_NEW_TASK starts the launched activity in a new task.
            targetedShareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            File outPut = new File(filePath);
            // A missing file still sends the intent, just without EXTRA_STREAM.
            if (outPut.exists()) {
                targetedShareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(outPut));
            }
            if (null != shareTarget) {
                ((Activity) view).startActivity(targetedShareIntent);
            } else {
                Intent chooserIntent = Intent.createChooser(targetedShareIntent, subject);
                ((Activity) view).startActivity(chooserIntent);
            }
            ((Activity) view).finish();
        } catch (Exception e) {
        }
    }
}
