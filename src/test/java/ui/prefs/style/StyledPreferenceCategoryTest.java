package ui.prefs.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyledPreferenceCategoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void restylesARowThatIsATextView() {
        TextView row = new TextView(context);
        new StyledPreferenceCategory(context, null).onBindView(row);

        assertTrue(row.isAllCaps());
        assertEquals(Color.parseColor("#ffc2c6d1"), row.getCurrentTextColor());
        // 14 sp in pixels: at a scaledDensity of 2 the size is 28 px.
        assertEquals(14f * context.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01f);
    }

    @Test
    public void leavesAnyOtherRowAsItWas() {
        LinearLayout row = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        row.addView(title);
        // Colour taken before binding, to show that binding leaves it unchanged.
        int colour = title.getCurrentTextColor();
        StyledPreferenceCategory category = new StyledPreferenceCategory(context, null);
        category.setTitle("About");
        category.onBindView(row);

        // The title is still bound; only the styling is skipped.
        assertEquals("About", title.getText().toString());
        assertFalse(title.isAllCaps());
        assertEquals(colour, title.getCurrentTextColor());
    }
}
