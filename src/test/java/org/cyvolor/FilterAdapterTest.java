package org.cyvolor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterAdapterTest {
    private final List<FilterType> reported = new ArrayList<>();
    private FilterAdapter adapter;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new FilterAdapter(activity, Arrays.asList(FilterType.SEPIA, FilterType.NONE, FilterType.MONO));
        adapter.setOnFilterSelectedListener(new FilterAdapter.OnFilterSelected() {
            @Override
            public void onFilterSelected(FilterType filterType) {
                reported.add(filterType);
            }
        });
    }

    @Test
    public void selectNextAndPreviousReportNeighboursAndWrapAtTheEnds() {
        // From nothing selected, previous picks the last filter, as next picks the first.
        adapter.selectPrevious();
        adapter.selectNext();
        adapter.selectNext();
        adapter.selectPrevious();
        adapter.selectPrevious();
        // The list order is SEPIA, NONE, MONO. Next goes to SEPIA, then NONE, and previous goes
        // back to SEPIA; previous from the first item wraps round to MONO.
        assertEquals(Arrays.asList(FilterType.MONO, FilterType.SEPIA, FilterType.NONE, FilterType.SEPIA,
                FilterType.MONO), reported);
    }
}
