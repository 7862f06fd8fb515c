package org.cyvolor;

import static org.junit.Assert.assertEquals;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.core.runtime.AppContext;

@RunWith(RobolectricTestRunner.class)
public class DrawableItemTest {

    @Test
    public void showAtClampsNegativeInputAndRecordsScaledOffsets() {
        // screenWidth is a shared static, so each test sets it before building the item.
        AppContext.screenWidth = 1080;
        DrawableItem item = new DrawableItem(RuntimeEnvironment.getApplication());
        // The negative left is clamped to a margin of 0, while a top of 100 is kept and recorded
        // as offsetY 115.
        item.showAt(-5, 100);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
        assertEquals(0, params.leftMargin);
        assertEquals(100, params.topMargin);
        assertEquals(0, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, item.getTagInfo().offsetX);
        assertEquals(115, item.getTagInfo().offsetY);
    }

    @Test
    public void showAtCentresAnAxisThatDoesNotFit() {
        AppContext.screenWidth = 150;
        DrawableItem item = new DrawableItem(RuntimeEnvironment.getApplication());
        // A width of 200 against a 150 screen does not fit, so the item is centred horizontally
        // only, not in the parent, and its left margin drops to 0 while its top keeps 20.
        item.layout(0, 0, 200, 50);
        item.showAt(10, 20);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(0, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(-414, item.getTagInfo().offsetX);
        assertEquals(165, item.getTagInfo().offsetY);
    }
}
