/*
 * Restyles a preference category's title text when it is bound.
 */
package ui.prefs.style;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class StyledPreferenceCategory extends PreferenceCategory {

    public StyledPreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Acts only when the bound view itself is a TextView, then forces a 14sp size, all caps
        // and a fixed ARGB colour; any other view keeps the superclass styling.
        if (view instanceof TextView) {
            final TextView category = (TextView) view;
            category.setTextSize(14f);
            category.setAllCaps(true);
            category.setTextColor(Color.parseColor("#ffc2c6d1"));
        }
    }
}
