package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.cyvolor.DrawableItem;
import org.cyvolor.DrawableSticker;
import org.cyvolor.EffectUtils;
import org.cyvolor.TouchGestures;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker layer over the editor's preview. It draws its stickers and moves them by touch: the
 * body drags, the bottom-right handle resizes and rotates, the top-left handle removes.
 */
public class DrawableView extends ImageView {

    public interface Listener {
        void onDrawableClick(DrawableSticker drawable);

        void onDrawableChanged(DrawableSticker fdrawable, DrawableSticker tdrawable);

        void onDrawableDown(DrawableSticker drawable);

        void onDrawableUp(DrawableSticker drawable);

        void onItemClick(DrawableItem drawable);
    }

    /** getHandleAt's code for a touch outside a sticker. */
    private static final int OUTSIDE = 1;

    /**
     * Drawing order: a later sticker draws on top, and the touch test checks from the end so the
     * top one wins.
     */
    private final List<DrawableSticker> stickers = new ArrayList<>();
    private final TouchGestures gestures;
    private Listener listener;
    private DrawableSticker current;
    /**
     * Holds the hit sticker's handle code from the last ACTION_DOWN. OUTSIDE sends MOVE and UP to
     * the gestures instead.
     */
    private int handle = OUTSIDE;
    /**
     * Set by any drag, so UP reports a click only for a touch that never dragged.
     */
    private boolean moved;
    private float lastX;
    private float lastY;

    public DrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new TouchGestures(context);
    }

    public void setOnDrawableEventListener(Listener listener) {
        this.listener = listener;
    }

    /** Called for a tap on no sticker. */
    public void setSingleTapListener(TouchGestures.SingleTapListener listener) {
        gestures.setSingleTapListener(listener);
    }

    public void addSticker(final DrawableSticker sticker) {
        sticker.setListener(new DrawableSticker.Callback() {
            @Override
            public void onDeleteClick() {
                // Runs removeSticker, which also drops the sticker from EffectUtils.effects so
                // exported drawings lose it.
                removeSticker(sticker);
            }
        });
        stickers.add(sticker);
        // A new sticker becomes the current one; only a touch reports a change.
        setCurrent(sticker);
        invalidate();
    }

    private void removeSticker(DrawableSticker sticker) {
        stickers.remove(sticker);
        EffectUtils.effects.remove(sticker);
        if (current == sticker) {
            // Reports the change with a null new sticker.
            select(null);
        }
        // Reset so that later MOVE and UP events of this touch go to the gestures, not to the
        // removed sticker.
        handle = OUTSIDE;
        invalidate();
    }

    /** Makes the sticker current, with its guides, and returns the one that was. */
    private DrawableSticker setCurrent(DrawableSticker sticker) {
        // Only swaps the selection flags and reports nothing; select() is the reporting path.
        DrawableSticker previous = current;
        if (previous != null) {
            previous.setSelected(false);
        }
        current = sticker;
        if (sticker != null) {
            sticker.setSelected(true);
        }
        return previous;
    }

    private void select(DrawableSticker sticker) {
        // Returning early keeps the listener from getting a change when a sticker is touched
        // again.
        if (sticker == current) {
            return;
        }
        DrawableSticker previous = setCurrent(sticker);
        if (listener != null) {
            listener.onDrawableChanged(previous, sticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (DrawableSticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared for every new touch.
                moved = false;
                if (current != null) {
                    // Checked against the sticker that was current before this touch, and before
                    // the hit test runs.
                    current.checkDeleteHandle(x, y);
                }
                DrawableSticker hit = null;
                handle = OUTSIDE;
                // Walks from the top sticker down and stops at the first hit. If nothing is hit,
                // handle is left as OUTSIDE.
                for (int i = stickers.size() - 1; i >= 0 && hit == null; i--) {
                    handle = stickers.get(i).getHandleAt(x, y);
                    if (handle != OUTSIDE) {
                        hit = stickers.get(i);
                    }
                }
                select(hit);
                if (hit == null) {
                    // The gestures get ACTION_DOWN only when no sticker is hit. A tap on a sticker
                    // is therefore never a single tap.
                    gestures.onTouchEvent(event);
                } else if (listener != null) {
                    listener.onDrawableDown(hit);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null && handle != OUTSIDE) {
                    moved = true;
                    // The delta is taken from the previous event of this touch, including the
                    // DOWN, because lastX and lastY are updated for every event.
                    current.onDrag(handle, event, x - lastX, y - lastY);
                } else {
                    gestures.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (current != null && handle != OUTSIDE) {
                    if (listener != null) {
                        listener.onDrawableUp(current);
                        if (!moved) {
                            // Comes after onDrawableUp, and only when the touch did not drag.
                            listener.onDrawableClick(current);
                        }
                    }
                } else {
                    gestures.onTouchEvent(event);
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        // Every event is consumed so that MOVE and UP keep arriving after DOWN.
        return true;
    }
}
