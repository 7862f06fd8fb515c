/*
 * A movable, rotatable and resizable sticker drawn over an image. displayRect holds its box before
 * baseMatrix; updateRects maps it to cropRect in view space and rebuilds rotationMatrix to rotate
 * about cropRect's centre. draw paints the background, content, outline and corner handles under
 * that rotation. getHandleAt sorts touches into hit codes, which onDrag turns into moveBy,
 * rotateTo or resizeBy before refreshing cropRect through updateRects. initialize must run before
 * draw, hit tests or drags, since it creates path, baseMatrix, displayRect and the first cropRect.
 */
package org.cyvolor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.common.core.runtime.AppContext;

import com.camera.beauty.magix.dv.R;

/**
 * Registers itself as the adapter's listener when the adapter also implements BoundsController;
 * the listener interface has no methods to implement.
 */
public class DrawableSticker implements BoundsController.Listener {

    private static final int[] EMPTY_STATE = new int[]{};

    private static final int[] STATE_SELECTED = new int[]{
            android.R.attr.state_selected
    };

    private static final int[] STATE_SELECTED_PRESSED = new int[]{
            android.R.attr.state_selected,
            android.R.attr.state_pressed
    };

    private static final int[] STATE_FOCUSED = new int[]{
            android.R.attr.state_focused
    };
    private TouchGestures handler;
    private Drawable background;
    /**
     * Current mode, changed through setMode; updateDrawableState treats 1 differently from every
     * other value.
     */
    private int state;
    private final Paint strokePaint = new Paint();
    private final Paint handlePaint = new Paint();
    private Path path;
    /**
     * Box in the space before baseMatrix; initialize stores the caller's RectF itself, so moveBy
     * and resizeTo also change the caller's object.
     */
    private RectF displayRect;
    /**
     * displayRect mapped through baseMatrix into view space; updateRects replaces it with a new
     * RectF each time, and it is null until the first updateRects.
     */
    private RectF cropRect;
    /**
     * Grows the box outward on all four sides for the background, the guides and hit tests, but
     * not for the content bounds.
     */
    private int padding = 0;
    private boolean drawGuides = true;
    private Matrix baseMatrix;
    /**
     * In degrees, as Matrix.postRotate takes them; rotateTo sets it outright rather than adding to
     * it.
     */
    private float rotation;
    private boolean hidden;
    /**
     * Edge that stays fixed while resizeTo grows the box; Center grows both sides evenly.
     */
    private Anchor anchor = Anchor.Center;
    private Callback listener;
    private DrawableAdapter drawable;
    private BoundsController boundsController;

    RectF frameRect = new RectF();
    Rect outRect = new Rect();
    // Constants ///////////////////////////////////////////////////////////////
    private int FLAG_NONE = 1;
    private int FLAG_SELECTED = 1 << 1;
    private int FLAG_FOCUSED = 1 << 2;
    // Members /////////////////////////////////////////////////////////////////
    private int flags = FLAG_NONE;

    /**
     * Width over height of the adapter's content, taken once in the constructor; resizeBy and
     * setMinSize keep this ratio.
     */
    private float aspectRatio = 1.0f;
    /**
     * Rotation by rotation degrees about cropRect's centre, rebuilt by updateRects and
     * concatenated onto the canvas by draw.
     */
    private Matrix rotationMatrix = new Matrix();
    private final RectF drawRect = new RectF();

    private final float[] touchPoint = new float[]{0f, 0f};
    /**
     * canZoom gates moving in moveBy and the inside-hit fallback in getHandleAt; canRotate and
     * canResize gate rotation and size changes, and the constructor turns on all three.
     */
    private boolean canZoom;
    private boolean canRotate;
    private boolean canResize;
    /**
     * Bit mask enabling the edge hit codes: getHandleAt reports edge 2, 4, 8 or 16 only when the
     * same bit is set here.
     */
    private int guideFlags;
    private Drawable rotateHandle;
    private Drawable deleteHandle;
    /**
     * Half of each handle icon's intrinsic size, by integer division, used to centre the icon on
     * its corner; these stay 0 when an icon is null.
     */
    private int rotateHandleHalfWidth;
    private int rotateHandleHalfHeight;
    private int deleteHandleHalfWidth;
    private int deleteHandleHalfHeight;

    public DrawableSticker(ImageView view, int id, DrawableAdapter drawable) {
        this.drawable = drawable;

        // Such an adapter receives float bounds through updateBounds in draw; any other adapter
        // gets truncated int bounds through setBounds.
        if (drawable instanceof BoundsController) {
            boundsController = (BoundsController) drawable;
            boundsController.setChangeListener(this);
        } else {
            boundsController = null;
        }

        canZoom = true;
        canRotate = true;
        canResize = true;

        rotateHandle = AppContext.getContext().getResources().getDrawable(R.drawable.i5);
        deleteHandle = AppContext.getContext().getResources().getDrawable(R.drawable.i3);

        if (rotateHandle != null) {
            rotateHandleHalfWidth = rotateHandle.getIntrinsicWidth() / 2;
            rotateHandleHalfHeight = rotateHandle.getIntrinsicHeight() / 2;
        }

        if (deleteHandle != null) {
            deleteHandleHalfWidth = deleteHandle.getIntrinsicWidth() / 2;
            deleteHandleHalfHeight = deleteHandle.getIntrinsicHeight() / 2;
        }

        // Taken once here, so later size changes in the adapter do not change aspectRatio.
        computeAspectRatio();
    }

    /**
     * True only when every bit of flag is set: flags 6 with flag 2 gives true, flag 6 needs both 2
     * and 4, and a flag of 0 is always true.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Maps a copy, leaving displayRect untouched; if baseMatrix rotates or skews, the result is
     * the axis-aligned box around the mapped corners.
     */
    protected RectF getCropRectMapped() {
        return mapRect(baseMatrix, displayRect);
    }

    /**
     * Drops the listener, handler and content; draw, resizeTo and setMinSize dereference drawable,
     * so they must not be called after a reset.
     */
    public void reset() {
        listener = null;
        handler = null;
        drawable = null;
        boundsController = null;
    }

    /**
     * Copies cropRect grown by padding on each side: 100..200 with padding 10 becomes 90..210.
     */
    public void getCropRect(RectF rect) {
        rect.set(cropRect);
        rect.inset(-padding, -padding);
    }

    public void draw(Canvas canvas) {
        if (!hidden) {
            getCropRect(drawRect);
            // The saved count lets restoreToCount at the end remove the rotation concatenated
            // below.
            int saveCount = canvas.save();


            // Everything after this is drawn rotated about cropRect's centre, so the unrotated
            // rects below can be used directly.
            canvas.concat(rotationMatrix);


            if(background != null) {
                background.setBounds(
                        (int) drawRect.left,
                        (int) drawRect.top,
                        (int) drawRect.right,
                        (int) drawRect.bottom);

                background.draw(canvas);
            }

            boolean selected = isSelected();
            boolean focused = isFocused();

            // Content bounds come from the unpadded cropRect and are pushed on every frame, so
            // they follow moves and resizes without extra calls.
            if (boundsController != null) {
                boundsController.updateBounds(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
            } else {
                drawable.setBounds(
                        (int) cropRect.left,
                        (int) cropRect.top,
                        (int) cropRect.right,
                        (int) cropRect.bottom);
            }


            drawable.draw(canvas);

            // Guides appear only while the selected or focused bit is set.
            if (selected || focused) {
                // path is created by initialize, so initialize must come before drawing a selected
                // or focused sticker.
                if (drawGuides) {
                    path.reset();
                    path.addRect(drawRect, Path.Direction.CW);

                    strokePaint.setColor(Color.BLACK);
                    strokePaint.setStrokeWidth(1);
                    canvas.drawPath(path, strokePaint);

                    final int left = (int) drawRect.left, right = (int) drawRect.right, top = (int) drawRect.top, bottom = (int) drawRect.bottom;

                    handlePaint.setAntiAlias(true);
                    handlePaint.setColor(Color.BLACK);
                    handlePaint.setAlpha(128);


                    // rotateHandle sits on the bottom-right corner and deleteHandle on the top-left.
                    // Each block also paints a half-transparent 30 px circle on the opposite
                    // corner.
                    if (rotateHandle != null) {
                        canvas.drawCircle(left, top, 30, handlePaint);
                        // Bounds are centred on the bottom-right corner: an icon 48 pixels wide
                        // has a half width of 24 and spans right - 24 to right + 24.
                        rotateHandle.setBounds(
                                (right - rotateHandleHalfWidth),
                                (bottom - rotateHandleHalfHeight),
                                (right + rotateHandleHalfWidth),
                                (bottom + rotateHandleHalfHeight)
                        );
                        rotateHandle.draw(canvas);
                    }


                    if (deleteHandle != null) {
                        canvas.drawCircle(right, bottom, 30, handlePaint);
                        deleteHandle.setBounds(
                                (left - deleteHandleHalfWidth),
                                (top - deleteHandleHalfHeight),
                                (left + deleteHandleHalfWidth),
                                (top + deleteHandleHalfHeight)
                        );
                        deleteHandle.draw(canvas);
                    }


                }
            }

            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Returns the live box, not a copy; changes made to it show only after updateRects.
     */
    public RectF getDisplayRect() {
        return displayRect;
    }

    /**
     * Builds a fresh matrix that pivots on displayRect's centre, before baseMatrix, whereas
     * rotationMatrix pivots on cropRect's centre in view space.
     */
    public Matrix getRotationMatrix() {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-displayRect.centerX(), -displayRect.centerY());
        matrix.postRotate(rotation);
        matrix.postTranslate(displayRect.centerX(), displayRect.centerY());
        return matrix;
    }

    public RectF mapRect(Matrix m, RectF r) {
        RectF t = new RectF(r);
        m.mapRect(t);
        return t;
    }

    public RectF getCropRectF() {
        return cropRect;
    }

    // Hit codes: 1 outside, 64 move, 32 rotate/scale corner, 2/4/8/16 left/right/top/bottom edge
    public int getHandleAt(float x, float y) {
        // Hit tests use the padded view-space box, held in a local that hides the field of the
        // same name.
        final RectF displayRect = new RectF(this.cropRect);
        displayRect.inset(-padding, -padding);

        float[] pts = new float[]{x, y};
        // Rotating the touch by -rotation about the centre undoes the sticker's rotation, so the
        // checks below compare against an axis-aligned box.
        Matrix matrix = new Matrix();
        matrix.postTranslate(-displayRect.centerX(), -displayRect.centerY());
        matrix.postRotate(-rotation);
        matrix.postTranslate(displayRect.centerX(), displayRect.centerY());
        matrix.mapPoints(pts);

        float mX = pts[0];
        float mY = pts[1];
        // A 40-pixel band around each edge and corner; the same band also grows the box for the
        // inside test.
        float tolerance = 40;
        boolean y_in_bounds = mY >= (displayRect.top - tolerance) && mY < (displayRect.bottom + tolerance);
        boolean x_in_bounds = mX >= (displayRect.left - tolerance) && mX < (displayRect.right + tolerance);
        // A touch inside the box grown by tolerance starts at 64, otherwise at 1; edge bits are
        // ORed onto that value, so a right-edge hit inside gives 68.
        int retval = y_in_bounds && x_in_bounds ? 64 : 1;

        if (canResize) {
            if (Math.abs(displayRect.left - mX) < tolerance && y_in_bounds && hasFlag(guideFlags, 2)) {
                retval |= 2;
            }

            if (Math.abs(displayRect.right - mX) < tolerance && y_in_bounds && hasFlag(guideFlags, 4)) {
                retval |= 4;
            }

            if (Math.abs(displayRect.top - mY) < tolerance && x_in_bounds && hasFlag(guideFlags, 8)) {
                retval |= 8;
            }

            if (Math.abs(displayRect.bottom - mY) < tolerance && x_in_bounds && hasFlag(guideFlags, 16)) {
                retval |= 16;
            }
        }

        // The bottom-right corner, where rotateHandle is drawn, overrides every earlier result.
        // For a box spanning 100..300 on both axes, with no rotation or padding, touch (295, 290)
        // is within 40 of both the right and bottom edges, giving 32.
        if ((canRotate || canResize) &&
                Math.abs(displayRect.right - mX) < tolerance && Math.abs(displayRect.bottom - mY) < tolerance
                && y_in_bounds && x_in_bounds) {

            retval = 32;
        }

        if (canZoom) {
            if (retval == 1) {

                if (displayRect.contains((int) mX, (int) mY)) {
                    retval = 64;
                }
            }
        }
        return retval;
    }

    /**
     * Fires the callback when the touch falls within 40 px of the top-left corner, where
     * deleteHandle is drawn.
     */
    public void checkDeleteHandle(float x, float y) {
        final RectF displayRect = new RectF(this.cropRect);
        displayRect.inset(-padding, -padding);

        // Same un-rotation as in getHandleAt, so the test lines up with the rotated delete icon.
        float[] pts = new float[]{x, y};
        Matrix matrix = new Matrix();
        matrix.postTranslate(-displayRect.centerX(), -displayRect.centerY());
        matrix.postRotate(-rotation);
        matrix.postTranslate(displayRect.centerX(), displayRect.centerY());
        matrix.mapPoints(pts);

        float mX = pts[0];
        float mY = pts[1];
        float tolerance = 40;
        boolean y_in_bounds = mY >= (displayRect.top - tolerance) && mY < (displayRect.bottom + tolerance);
        boolean x_in_bounds = mX >= (displayRect.left - tolerance) && mX < (displayRect.right + tolerance);

        if (deleteHandle != null) {
            if (Math.abs(displayRect.left - mX) < tolerance && Math.abs(displayRect.top - mY) < tolerance && y_in_bounds && x_in_bounds) {
                // listener is null before setListener and after reset, in which case the tap does
                // nothing.
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        }
    }

    /**
     * Returns the live copy made by initialize; null before initialize.
     */
    public Matrix getBaseMatrix() {
        return baseMatrix;
    }

    public int getState() {
        return state;
    }

    /**
     * Passing the current mode again is a no-op, so the background's state changes only on a real
     * mode change.
     */
    public void setMode(int mode) {
        if (mode != this.state) {
            this.state = mode;
            updateDrawableState();
        }
    }

    /**
     * amount widens each side, and the height changes by amount / aspectRatio to keep the ratio.
     * With ratio 2 and amount 10 the box grows 20 wide and 10 tall; a negative amount shrinks it.
     */
    protected void resizeBy(float amount) {
        resizeTo(amount, amount / aspectRatio, true);
    }

    /**
     * width2 and height2 are per-side growth in displayRect space. The candidate box is mapped to
     * view space and passed to the adapter's fitsWithin; if the adapter refuses it while
     * checkBounds is true, nothing changes. resizeBy always passes true.
     */
    protected void resizeTo(final float width2, final float height2, boolean checkBounds) {

        if (canResize) {
            RectF imageRect = new RectF(displayRect);

            if (anchor == Anchor.Center) {
                imageRect.inset(-width2, -height2);
            } else if (anchor == Anchor.Top) {
                imageRect.inset(-width2, 0);
                imageRect.bottom += height2 * 2;
            } else {
                imageRect.inset(-width2, 0);
                imageRect.top -= height2 * 2;
            }

            RectF croppedImage =
                    mapRect(baseMatrix, imageRect);

            if (drawable.fitsWithin(croppedImage) ||
                    !checkBounds) {
                displayRect.set(imageRect);
                updateRects();
            }
        }
    }


    public void onDrag(int edge, MotionEvent event, float dx, float dy) {

        if (edge == 1) {
            return;
        }

        // The raw view-space delta is kept before scaling, because the corner branch passes it to
        // rotateTo unchanged.
        touchPoint[0] = dx;
        touchPoint[1] = dy;


        if (edge == 64) {
            // Converts the view-space delta to displayRect space: a displayRect 100 wide and a
            // cropRect 200 wide give a factor of 0.5, so dx 10 becomes 5.
            dx = displayRect.width() / cropRect.width() * dx;
            dy = displayRect.height() / cropRect.height() * dy;

            moveBy(dx, dy);
        } else if (edge == 32) {
            // The corner branch uses the absolute touch position for the angle and the raw delta
            // for the size change.
            rotateTo(event.getX(), event.getY(), touchPoint[0], touchPoint[1]);
            updateRects();
        } else {
            Matrix matrix = new Matrix();
            // Rotating the delta by -rotation expresses it along the sticker's own axes, matching
            // the un-rotated edges that getHandleAt tested.
            matrix.postRotate(-rotation);
            matrix.mapPoints(touchPoint);
            float x = touchPoint[0];
            float y = touchPoint[1];
            // 6: left/right edges, 0x18: top/bottom edges
            dx = (edge & 6) == 0 ? 0 : x;
            dy = (edge & 0x18) == 0 ? 0 : y;

            float wf = (displayRect.width() / cropRect.width());
            float hf = (displayRect.height() / cropRect.height());
            dx = wf * dx;
            dy = hf * dy;

            boolean flip_x = hasFlag(edge, 2);
            boolean flip_y = hasFlag(edge, 8);

            // The larger component drives a single resizeBy, so edge drags keep the aspect ratio.
            // Left and top edges invert the sign so that dragging outward grows the box: the left
            // edge with dx -10 gives resizeBy(10), and the right edge with dx +10 gives the same.
            if (Math.abs(dx) >= Math.abs(dy)) {
                if (flip_x) {
                    dy = dx * -1;
                } else {
                    dy = dx;
                }
            } else if (flip_y) {
                dy = dy * -1;
            }

            resizeBy(dy);
            updateRects();
        }
    }

    /**
     * Must follow any change to displayRect, baseMatrix or rotation so that draw and the hit tests
     * see it; cropRect becomes a new object, so a rect obtained earlier from getCropRectF no
     * longer follows the sticker.
     */
    public void updateRects() {
        cropRect = getCropRectMapped();

        rotationMatrix.reset();

        rotationMatrix.postTranslate(-cropRect.centerX(), -cropRect.centerY());
        rotationMatrix.postRotate(rotation);
        rotationMatrix.postTranslate(cropRect.centerX(), cropRect.centerY());
    }

    void moveBy(float dx, float dy) {
        // Moving is gated by canZoom, not by a separate switch.
        if (canZoom) {
            displayRect.offset(dx, dy);
            updateRects();
        }
    }

    /**
     * Angles of the unrotated bottom-right corner and of the touch are taken about cropRect's
     * centre, and their difference becomes the whole rotation, not an increment. angleOf grows
     * counterclockwise on screen while Matrix rotates clockwise, hence the minus sign: a corner at
     * 45 and a touch straight to the right at 90 give rotation -45, swinging the corner to the
     * touch.
     */
    void rotateTo(float x, float y, float dx, float dy) {
        if (canRotate || canResize) {
            float[] c0 = {cropRect.centerX(), cropRect.centerY()};
            float[] c1 = {cropRect.right, cropRect.bottom};
            float[] c2 = {x, y};
            double angle1 = GeometryUtils.angleBetween(c1, c0);
            double angle2 = GeometryUtils.angleBetween(c2, c0);

            if (canRotate) {
                rotation = -(float) (angle2 - angle1);
            }

            if (canResize) {
                // The delta is turned onto the sticker's axes, scaled into displayRect space and
                // added to the corner; the change in the corner's distance from the centre goes to
                // resizeBy. A corner 141.4 from the centre moved to 150 resizes by about 8.6.
                Matrix matrix = new Matrix();
                matrix.postRotate(-rotation);
                float[] pts = {dx, dy};
                matrix.mapPoints(pts);

                float wf = (displayRect.width() / cropRect.width());
                float hf = (displayRect.height() / cropRect.height());
                dx = wf * pts[0];
                dy = hf * pts[1];

                float[] c3 = {cropRect.right + dx, cropRect.bottom + dy};

                double d1 = GeometryUtils.distanceBetween(c0, c1);
                double d2 = GeometryUtils.distanceBetween(c0, c3);

                resizeBy((float) (d2 - d1));
            }
        }
    }

    /**
     * f sets the longer side and the ratio sets the other: ratio 2 with f 100 gives 100 by 50, and
     * ratio 0.5 gives 50 by 100.
     */
    public void setMinSize(float f) {
        if (aspectRatio >= 1.0f) {
            drawable.setMinSize(f, f / aspectRatio);
        } else {
            drawable.setMinSize(f * aspectRatio, f);
        }
    }

    /**
     * Selected bit with state 1 selects the background, or focuses it when the focused bit is also
     * set. Any other state shows selected plus pressed. Without the selected bit the state is empty.
     */
    protected void updateDrawableState() {

        if(background == null) {
            return;
        }

        boolean selected = isSelected();
        boolean focused = isFocused();

        if (selected) {
            if (state == 1) {

                if (focused) {
                    background.setState(STATE_FOCUSED);
                } else {
                    background.setState(STATE_SELECTED);
                }

            } else {
                background.setState(STATE_SELECTED_PRESSED);
            }
        } else {
            background.setState(EMPTY_STATE);
        }
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public boolean isSelected() {
        return (flags & FLAG_SELECTED) == FLAG_SELECTED;
    }

    /**
     * XOR flips only the selected bit, and the guard lets it flip only when the value actually
     * changes.
     */
    public void setSelected(boolean selected) {
        if (isSelected() != selected) {
            flags = flags ^ FLAG_SELECTED;
            updateDrawableState();
        }
    }

    public boolean isFocused() {
        return (flags & FLAG_FOCUSED) == FLAG_FOCUSED;
    }

    public void initialize(Context context,
                           Matrix baseMatrix,
                           Rect imageRect,
                           RectF cropRect,
                           boolean lock) {

        // Copied, so later changes to the caller's matrix do not move the sticker.
        this.baseMatrix = new Matrix(baseMatrix);
        rotation = 0;
        rotationMatrix = new Matrix();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        path = new Path();
        displayRect = cropRect;
        // state starts at 0, so the first initialize always refreshes the drawable state here.
        setMode(1);
        // Creates the first cropRect and rotationMatrix, which draw and the hit tests both need.
        updateRects();
    }

    public DrawableAdapter getDrawable() {
        return drawable;
    }

    /**
     * For example, content 300 wide and 150 tall gives 2.0.
     */
    private void computeAspectRatio() {
        aspectRatio = drawable.getCurrentWidth() / drawable.getCurrentHeight();
    }

    /**
     * draw and the hit tests read padding directly each time, so no updateRects is needed after
     * changing it.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public enum Anchor {
        Top, Bottom, Center
    }

    public interface Callback {
        void onDeleteClick();
    }
}
