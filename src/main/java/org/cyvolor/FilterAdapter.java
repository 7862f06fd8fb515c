package org.cyvolor;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.beauty.magix.dv.R;

import java.io.File;
import java.util.List;

/**
 * The filter list: each filter's thumbnail and name. A tap selects a filter and reports it;
 * selectNext and selectPrevious move the selection one step, wrapping around at the ends, and
 * report it the same way. Nothing is selected at first.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    public interface OnFilterSelected {
        void onFilterSelected(FilterType filterType);
    }

    private final Context context;
    private final List<FilterType> filters;
    private OnFilterSelected listener;
    /**
     * -1 means nothing is selected. selectNext then picks the first filter, and selectPrevious
     * picks the last.
     */
    private int selected = -1;

    public FilterAdapter(Context context, List<FilterType> filters) {
        this.context = context;
        this.filters = filters;
    }

    public void setOnFilterSelectedListener(OnFilterSelected listener) {
        this.listener = listener;
    }

    public void selectNext() {
        // With 6 filters, 5 wraps to 0. An empty list throws ArithmeticException here.
        select((selected + 1) % filters.size());
    }

    public void selectPrevious() {
        select(selected <= 0 ? filters.size() - 1 : selected - 1);
    }

    /**
     * Reports even when the position is unchanged, so tapping the selected filter reports it
     * again.
     */
    private void select(int position) {
        int previous = selected;
        selected = position;
        if (previous >= 0) {
            // Both the old and new rows are rebound so only one shows as selected.
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        if (listener != null) {
            listener.onFilterSelected(filters.get(position));
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        // The drawable shows the item's selected state.
        item.setBackgroundResource(R.drawable.effect_button);
        int size = DimensionUtils.dpToPx(context, 56);
        ImageView thumbnail = new ImageView(context);
        thumbnail.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        item.addView(thumbnail);
        item.addView(name);
        return new Holder(item, thumbnail, name);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        FilterType filter = filters.get(position);
        // The thumbnail must already be in the files directory under thumbnailName. If the file is
        // missing, decodeFile returns null and the image is cleared.
        File thumbnail = new File(context.getFilesDir(), filter.thumbnailName());
        holder.thumbnail.setImageBitmap(BitmapFactory.decodeFile(thumbnail.getAbsolutePath()));
        holder.name.setText(filter.name());
        // Set on every bind because recycled views keep the state of their last item.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time.
                select(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView name;

        Holder(View itemView, ImageView thumbnail, TextView name) {
            super(itemView);
            this.thumbnail = thumbnail;
            this.name = name;
        }
    }
}
