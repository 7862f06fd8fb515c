package overlay.progress;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * The capture overlay: a white flash over the preview that fades out and hides itself.
 */
public class ProgressOverlay extends View {
    private static final long FLASH_MILLIS = 300;

    public ProgressOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Solid white, and the animation fades the whole view.
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Sizes the overlay to the preview.
     */
    public void setPreviewSize(int width, int height) {
        // Needs layout params already set, so call this only once the view is in a layout.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }

    public void start() {
        // Made visible first so that the fade can be seen.
        setVisibility(VISIBLE);
        AlphaAnimation flash = new AlphaAnimation(1f, 0f);
        flash.setDuration(FLASH_MILLIS);
        flash.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the animation ends, the view would show at full alpha again, so it is
                // hidden.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(flash);
    }
}
