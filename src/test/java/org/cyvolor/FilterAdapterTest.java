package org.cyvolor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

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
    private RecyclerView list;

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
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void tapReportsTheTappedFilter() {
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Arrays.asList(FilterType.MONO), reported);
    }

    @Test
    public void selectNextAndPreviousReportNeighboursAndWrapAtTheEnds() {
        adapter.selectNext();
        adapter.selectNext();
        adapter.selectNext();
        adapter.selectNext();
        adapter.selectPrevious();
        adapter.selectPrevious();
        assertEquals(Arrays.asList(FilterType.SEPIA, FilterType.NONE, FilterType.MONO, FilterType.SEPIA,
                FilterType.MONO, FilterType.NONE), reported);
    }
}
