package org.cyvolor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class ShareTargetLoader {
    private ShareTargetLoader() {
    }

    /**
     * The activities that take an image share (ACTION_SEND, image/*).
     */
    public static List<ShareTarget> load(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*");
        List<ShareTarget> targets = new ArrayList<>();
        // Flags 0, with no filtering. When no activity matches, the result is an empty list.
        for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
            // The label and icon are loaded here, once per target, so the pager only reads them.
            targets.add(new ShareTarget(info.activityInfo.packageName, info.activityInfo.name,
                    info.loadLabel(packageManager), info.loadIcon(packageManager)));
        }
        return targets;
    }
}
