package org.cyvolor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.camera.beauty.magix.dv.R;

/**
 * The list of sticker images; a tap reports the tapped position.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A tapped position indexes this array, and its length is the item count, so order here is
     * list order.
     */
    public final int[] drawableIds = {
            R.drawable.sticker_circle,
            R.drawable.sticker_square,
            R.drawable.sticker_diamond,
            R.drawable.sticker_triangle,
    };

    private final Context context;
    private OnItemClickListener listener;

    public EffectAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int size = DimensionUtils.dpToPx(context, 64);
        // Square items, 64 dp on a side, in pixels.
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawableIds[position]);
        // Set on every bind, which replaces the listener left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, not bind time, so it stays right after
                    // items move. It can be NO_POSITION (-1) during a layout change.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawableIds.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
