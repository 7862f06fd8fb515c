package org.cyvolor;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class AnimUtils {
    private AnimUtils() {
    }

    /**
     * Sets the view's visibility and plays the animation resource on it.
     */
    public static void animate(View view, Context context, int animRes, int visibility) {
        // Visibility is set first, so a view being shown stays visible while the animation runs.
        view.setVisibility(visibility);
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }
}
