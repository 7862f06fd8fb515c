package org.cyvolor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import drawing.DrawableView;

/**
 * The stickers placed in the editor.
 */
public final class EffectUtils {

    public interface Callback {
        void onApplied(int imageId);
    }

    /** The placed stickers. */
    public static final List<DrawableSticker> effects = new ArrayList<>();

    private EffectUtils() {
    }

    /**
     * Puts the sticker drawable at the centre of the view, a third of its width wide.
     */
    public static void apply(DrawableView view, Context context, int drawableId, Callback callback) {
        StickerDrawable drawable = new StickerDrawable(ContextCompat.getDrawable(context, drawableId));
        DrawableSticker sticker = new DrawableSticker(view, drawableId, drawable);
        // Worked example: a view 900 wide with a 200x100 drawable gives a sticker 300 wide and 150
        // high, with left at 300.
        float width = view.getWidth() / 3f;
        float height = width * drawable.getCurrentHeight() / drawable.getCurrentWidth();
        float left = (view.getWidth() - width) / 2f;
        float top = (view.getHeight() - height) / 2f;
        // Before layout, getWidth() is 0 and the sticker gets zero size.
        sticker.initialize(context, view.getImageMatrix(), new Rect(0, 0, view.getWidth(), view.getHeight()),
                new RectF(left, top, left + width, top + height), false);
        view.addSticker(sticker);
        effects.add(sticker);
        // Runs after the sticker is placed; callback must not be null.
        callback.onApplied(drawableId);
    }

    /**
     * Draws each sticker without its guides, scaled from the view's size to the canvas.
     */
    public static void drawEffects(Canvas canvas, DrawableView view) {
        // Save and restore keep the scale from leaking into later drawing on the canvas.
        canvas.save();
        // For example, a view 1080 wide drawn onto a canvas 2160 wide is scaled by 2.
        canvas.scale((float) canvas.getWidth() / view.getWidth(), (float) canvas.getHeight() / view.getHeight());
        for (DrawableSticker sticker : effects) {
            boolean selected = sticker.isSelected();
            sticker.setSelected(false);
            sticker.draw(canvas);
            // The selection is restored so the guides come back on screen.
            sticker.setSelected(selected);
        }
        canvas.restore();
    }

    public static void clear() {
        effects.clear();
    }
}
