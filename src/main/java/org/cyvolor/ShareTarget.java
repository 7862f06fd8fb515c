package org.cyvolor;

import android.graphics.drawable.Drawable;

/**
 * An app activity that takes an image share, with the label and icon the pager shows.
 */
public class ShareTarget {
    private final String packageName;
    private final String activityName;
    /**
     * Package-private, because only the pager in this package reads the label and the icon.
     */
    final CharSequence label;
    final Drawable icon;

    public ShareTarget(String packageName, String activityName, CharSequence label, Drawable icon) {
        this.packageName = packageName;
        this.activityName = activityName;
        this.label = label;
        this.icon = icon;
    }

    /**
     * The package name and the activity name together pick one explicit target.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getActivityName() {
        return activityName;
    }
}
