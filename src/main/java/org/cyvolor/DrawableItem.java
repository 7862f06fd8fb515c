/*
 * Shows a marker view, inflated from a layout with an image and two text lines, at a pixel
 * position inside a RelativeLayout parent. showAt is the entry point: it clamps negative
 * coordinates to zero, then layoutAt keeps the view within the reference width and chooses
 * centring rules or margins. layoutAt also records the position in tagInfo after rescaling, and
 * then the image pulses. The reference width is imageWidth when positive, otherwise the screen
 * width.
 */
package org.cyvolor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.core.runtime.AppContext;

import com.camera.beauty.magix.dv.R;

public class DrawableItem extends LinearLayout {
    private TagInfo tagInfo = new TagInfo();
    private ImageView imageView;
    private TextView titleView;
    private TextView subtitleView;
    private float offsetX = 0;
    private float offsetY = 0;

    private int left = -1;
    private int top = -1;
    private int imageWidth = 0;
    private boolean visible = false;

    public DrawableItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.bk, this);
        imageView = (ImageView) findViewById(R.id.hg);
        titleView = (TextView) findViewById(R.id.hf);
        subtitleView = (TextView) findViewById(R.id.hh);
    }

    public DrawableItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bk, this);
        imageView = (ImageView) findViewById(R.id.hg);
        titleView = (TextView) findViewById(R.id.hf);
        subtitleView = (TextView) findViewById(R.id.hh);
    }

    /**
     * Rescales side from a reference length to a 1242-unit scale, using the screen width when the
     * reference is zero or negative, then truncates. With a 1080 screen width and side 540: 1242 /
     * 1080 * 540 = 621.
     */
    public static int scaleCoordinate(float side, float totalSideAdjusted) {
        float d = 1242;
        return (int) (d / (totalSideAdjusted <= 0 ? AppContext.screenWidth : totalSideAdjusted) * side);
    }

    public TagInfo getTagInfo() {
        return tagInfo;
    }

    private void layoutAt(int x, int y) {
        left = x;
        top = y;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Pulls left back so the view's right edge lands on the reference width. For example,
        // reference 1080, view 200 wide and x 1000 give 1080 - 1000 - 200 = -120, so left becomes
        // 880; a view wider than the reference makes left negative.
        if (getImageWidth() - left - getWidth() < 0) {
            left = getImageWidth() - getWidth();
        }

        // top is clamped against the same reference width used for left.
        if (getImageWidth() - top - getHeight() < 0) {
            top = getImageWidth() - getHeight();
        }

        // showAt passes values of at least zero, so a negative value can only come from the clamps
        // above; the view is then centred on that axis instead of being given a margin.
        if (left < 0 && top < 0) {
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (left < 0) {
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.setMargins(0, top, 0, 0);
        } else if (top < 0) {
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            lp.setMargins(left, 0, 0, 0);
        } else {
            lp.setMargins(left, top, 0, 0);
        }

        // offsetX and offsetY stay at 0 in this class, so both offsets are rescaled against the
        // screen width.
        tagInfo.setOffsetX(scaleCoordinate(left, offsetX));
        tagInfo.setOffsetY(scaleCoordinate(top, offsetY));
        setLayoutParams(lp);
    }

    private int getImageWidth() {
        return imageWidth <= 0 ? AppContext.screenWidth : imageWidth;
    }

    private void setImageWidth(int width) {
        imageWidth = width;
    }

    public void playAnimation() {
        // The set shares one interpolator and the 1800 ms duration; both children repeat 10 times,
        // scaling the image up to 1.5x about its centre while fading it to 10% opacity.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1800);
        scaleAnimation.setRepeatCount(10);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.1f);
        alphaAnimation.setRepeatCount(10);

        animationSet.setDuration(1800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        imageView.startAnimation(animationSet);
    }

    public void showAt(int x, int y) {
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }
        layoutAt(x, y);
        playAnimation();
    }
}
