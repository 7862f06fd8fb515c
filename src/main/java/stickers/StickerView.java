package stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import org.cyvolor.GeometryUtils;
import org.cyvolor.ScalableDrawable;
import org.cyvolor.Sticker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ui.TouchTarget;

/**
 * The sticker layer over the photo (its child views). It draws the stickers and, around the
 * current one, a border and the icons; a touch picks an icon or a sticker, drags the sticker, and
 * hands an icon's touches to the icon.
 */
public class StickerView extends FrameLayout implements TouchTarget {

    /**
     * A double tap reports onStickerClicked first and then onStickerDoubleTapped for the same
     * release.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);
    }

    private static final int DOUBLE_TAP_MILLIS = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<ScalableDrawable> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private Sticker current;
    private ScalableDrawable currentIcon;
    private boolean locked;
    private boolean constrained;
    private boolean moved;
    private boolean handlesHidden;
    private float downX;
    private float downY;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.rgb(255, 179, 0));
        borderPaint.setStrokeWidth(3);
        iconPaint.setColor(Color.argb(160, 0, 0, 0));
    }

    public void setIcons(List<ScalableDrawable> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /** A locked view ignores touches. */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** A constrained view keeps the centre of a dragged sticker inside it. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Adds the sticker at the centre, scaled to half the view's smaller side, and makes it current.
     */
    public void addSticker(Sticker sticker) {
        float size = Math.max(sticker.getWidth(), sticker.getHeight());
        // The longer side becomes half the smaller view side: a 200x100 sticker in a 400x600 view
        // gets 400 / 2 / 200 = 1, and an 800 px one gets 0.25. A zero size keeps scale 1 and
        // avoids a division by zero.
        float scale = size > 0 ? Math.min(getWidth(), getHeight()) / 2f / size : 1f;
        Matrix matrix = sticker.getMatrix();
        matrix.setScale(scale, scale);
        // Each offset is half the space left around the scaled sticker, which centres it.
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        current = sticker;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public boolean isStickerListEmpty() {
        return stickers.isEmpty();
    }

    /**
     * Draws the view, photo and stickers without the handles, into a JPEG.
     */
    public void saveToFile(File file) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // This flag is set only for this draw, so the border and icons stay out of the JPEG; it is
        // cleared straight after so the screen shows them again.
        handlesHidden = true;
        draw(new Canvas(bitmap));
        handlesHidden = false;
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
        }
        bitmap.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Stickers are drawn in list order, so later ones lie on top; stickerAt searches from the
        // end to match.
        for (Sticker sticker : stickers) {
            sticker.drawContent(canvas);
        }
        if (current == null || handlesHidden) {
            return;
        }
        // The pairs are x,y of top-left, top-right, bottom-left and bottom-right, so the four
        // lines go round the box instead of crossing it.
        float[] c = current.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        for (ScalableDrawable icon : icons) {
            float[] at = iconPosition(icon.getMode(), c);
            // Icons are moved onto their corner on every draw so they follow the sticker as it
            // moves.
            icon.setCenterX(at[0]);
            icon.setCenterY(at[1]);
            icon.getMatrix().setTranslate(at[0] - icon.getWidth() / 2f, at[1] - icon.getHeight() / 2f);
            icon.drawHandle(canvas, iconPaint);
        }
    }

    /** Mode 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. */
    private static float[] iconPosition(int mode, float[] corners) {
        // Any mode outside 1 to 3 falls back to the top-left corner.
        int corner = mode == 1 ? 1 : mode == 2 ? 2 : mode == 3 ? 3 : 0;
        return new float[]{corners[corner * 2], corners[corner * 2 + 1]};
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While unlocked, every touch is taken from the children so that onTouchEvent sees the
        // whole gesture.
        return !locked;
    }

    /**
     * ACTION_DOWN picks the target, MOVE drags or hands the touch to an icon, and UP reports the
     * result; the other actions are consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Icons sit on the current sticker's corners, so they are tested only while a
                // sticker is current. An icon hit keeps that sticker; any other touch selects
                // again, and an empty spot clears the selection.
                currentIcon = current == null ? null : iconAt(downX, downY);
                if (currentIcon == null) {
                    current = stickerAt(downX, downY);
                }
                if (current == null) {
                    invalidate();
                    // Returning false drops the rest of this gesture; the invalidate removes the
                    // handles of the sticker that was deselected.
                    return false;
                }
                // Drag and zoom rebuild the matrix from this snapshot on each move, so moves do
                // not add up.
                downMatrix.set(current.getMatrix());
                if (currentIcon != null) {
                    currentIcon.onTouchDown(this, event);
                } else if (listener != null) {
                    listener.onStickerTouchedDown(current);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the touch leaves the slop it counts as moved until the next down, even if
                // it comes back.
                moved |= GeometryUtils.distance(downX, downY, event.getX(), event.getY()) > touchSlop;
                if (currentIcon != null) {
                    currentIcon.onTouchMove(this, event);
                } else if (current != null && moved) {
                    // The offset is taken from the down point, not the last event, because drag
                    // restarts from downMatrix.
                    drag(event.getX() - downX, event.getY() - downY);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    // currentIcon is cleared before the icon's handler runs, since that handler
                    // may call back into reset or finishZoom.
                    ScalableDrawable icon = currentIcon;
                    currentIcon = null;
                    icon.onTouchUp(this, event);
                } else if (current != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(current);
                    } else {
                        listener.onStickerClicked(current);
                        // Two clicks less than 300 ms apart count as a double tap. lastClickTime
                        // is shared by all stickers, so quick taps on two different stickers also
                        // count.
                        if (event.getEventTime() - lastClickTime < DOUBLE_TAP_MILLIS) {
                            listener.onStickerDoubleTapped(current);
                        }
                        lastClickTime = event.getEventTime();
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Requires a current sticker.
     */
    private void drag(float dx, float dy) {
        Matrix matrix = current.getMatrix();
        matrix.set(downMatrix);
        matrix.postTranslate(dx, dy);
        if (constrained) {
            float[] center = current.getMappedCenter();
            // The centre is clamped to the view bounds and the sticker is shifted by the
            // difference. In a 400 px wide view, a centre at 450 moves back by 50.
            float x = Math.max(0, Math.min(getWidth(), center[0]));
            float y = Math.max(0, Math.min(getHeight(), center[1]));
            matrix.postTranslate(x - center[0], y - center[1]);
        }
    }

    private ScalableDrawable iconAt(float x, float y) {
        float[] corners = current.getMappedCorners();
        for (ScalableDrawable icon : icons) {
            float[] at = iconPosition(icon.getMode(), corners);
            // The hit area is twice the icon's radius, so it is larger than the icon drawn.
            if (GeometryUtils.distance(x, y, at[0], at[1]) <= icon.getRadius() * 2) {
                return icon;
            }
        }
        return null;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public void reset() {
        if (current == null) {
            return;
        }
        Sticker removed = current;
        stickers.remove(removed);
        // With no current sticker, no handles are drawn and the icon actions do nothing.
        current = null;
        if (listener != null) {
            listener.onStickerDeleted(removed);
        }
        invalidate();
    }

    @Override
    public void setMode(int mode) {
        if (current == null) {
            return;
        }
        current.flip(mode == 1);
        if (listener != null) {
            listener.onStickerFlipped(current);
        }
        invalidate();
    }

    @Override
    public void zoomAndRotate(MotionEvent event) {
        if (current == null) {
            return;
        }
        Matrix matrix = current.getMatrix();
        // The centre is read after restoring downMatrix, so it is the sticker's centre at
        // touch-down.
        matrix.set(downMatrix);
        float[] center = current.getMappedCenter();
        float[] down = {downX, downY};
        float[] now = {event.getX(), event.getY()};
        double downDistance = GeometryUtils.distanceBetween(center, down);
        // The scale is the ratio of distances from the centre: a touch that started 50 px away and
        // is now 100 px away doubles the size. A touch that starts at the centre skips the scale.
        if (downDistance > 0) {
            float scale = (float) (GeometryUtils.distanceBetween(center, now) / downDistance);
            matrix.postScale(scale, scale, center[0], center[1]);
        }
        // The turn is the change in angle of the touch around the centre since the down,
        // normalised before it is applied.
        double turn = GeometryUtils.angleBetween(now, center) - GeometryUtils.angleBetween(down, center);
        matrix.postRotate((float) -GeometryUtils.normalizeAngle(turn), center[0], center[1]);
    }

    @Override
    public void finishZoom() {
        if (current != null && listener != null) {
            listener.onStickerZoomFinished(current);
        }
    }
}
