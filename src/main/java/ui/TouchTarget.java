package ui;

import android.view.MotionEvent;

/**
 * What a sticker's icons act on: the view that holds the current sticker.
 */
public interface TouchTarget {
    /** Removes the current sticker. */
    void reset();

    /** Flips the current sticker: 1 horizontally, any other mode vertically. */
    void setMode(int mode);

    /** Zooms and rotates the current sticker about its centre to follow the touch. */
    void zoomAndRotate(MotionEvent event);

    /** Reports that the zoom of the current sticker has ended. */
    void finishZoom();
}
