package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import x0.T_2;

/**
 * View fields stay null until GridItemAdapter assigns them after construction.
 */
public final class SwapModelViewHolder extends T_2 {

    public ImageView thumbnail;
    public ImageView vipBadge;

    public SwapModelViewHolder(View view) {
        super(view);
    }

}
