package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View fields stay null until GridItemAdapter assigns them after construction.
 */
public final class SwapModelViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public ImageView vipBadge;

    public SwapModelViewHolder(View view) {
        super(view);
    }

}
