package org.cyvolor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.beauty.magix.dv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the apps that take the share, then one entry for all apps (the system chooser).
 */
public class ResultPagerAdapter extends PagerAdapter {
    private static final int COLUMNS = 4;
    /**
     * With 4 columns, 8 entries fill two rows on each page.
     */
    private static final int PER_PAGE = 8;

    /** What the share screen does with a tapped entry. */
    public interface OnItemListener {
        void onShareTargetClick(ShareTarget shareTarget);

        void onAllAppsClick();
    }

    private final Context context;
    private final List<ShareTarget> results = new ArrayList<>();
    private OnItemListener listener;

    public ResultPagerAdapter(Context context) {
        this.context = context;
    }

    public void setResults(List<ShareTarget> shareTargets) {
        results.clear();
        results.addAll(shareTargets);
        notifyDataSetChanged();
    }

    public void setListener(OnItemListener listener) {
        this.listener = listener;
    }

    public boolean hasMultiplePages() {
        return getPageCount() > 1;
    }

    /** None until results are set; then the targets and the all-apps entry, PER_PAGE to a page. */
    public int getPageCount() {
        // The all-apps entry counts as one more item. For example, 7 targets give 8 items and
        // (8+7)/8 = 1 page, while 8 targets give 2 pages. No targets means no pages, not even
        // all-apps.
        return results.isEmpty() ? 0 : (results.size() + 1 + PER_PAGE - 1) / PER_PAGE;
    }

    /** Drops the targets and the listener. */
    public void release() {
        results.clear();
        listener = null;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The grid returned by instantiateItem is its own key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int page) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        // Index results.size() is the all-apps entry. With 8 targets, page 1 runs from 8 to
        // min(16, 9), so it holds only all-apps.
        for (int i = page * PER_PAGE; i < Math.min((page + 1) * PER_PAGE, results.size() + 1); i++) {
            final ShareTarget target = i < results.size() ? results.get(i) : null;
            View entry = target != null
                    ? entry(target.label, target.icon)
                    : entry(context.getString(R.string.all_apps), context.getResources().getDrawable(R.drawable.all_apps));
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so after release() the entries already built do nothing.
                    if (listener == null) {
                        return;
                    }
                    if (target != null) {
                        listener.onShareTargetClick(target);
                    } else {
                        listener.onAllAppsClick();
                    }
                }
            });
            grid.addView(entry);
        }
        container.addView(grid);
        return grid;
    }

    private View entry(CharSequence label, Drawable icon) {
        LinearLayout entry = new LinearLayout(context);
        entry.setOrientation(LinearLayout.VERTICAL);
        entry.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = DimensionUtils.dpToPx(context, 48);
        ImageView image = new ImageView(context);
        image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        image.setImageDrawable(icon);
        TextView text = new TextView(context);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        entry.addView(image);
        entry.addView(text);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = DimensionUtils.dpToPx(context, 80);
        entry.setLayoutParams(params);
        return entry;
    }

    @Override
    public void destroyItem(ViewGroup container, int page, Object object) {
        container.removeView((View) object);
    }
}
