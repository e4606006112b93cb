package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import brarovel.ai.aiart.Model.MainExploreModel;

/**
 * Glide target that makes an explore row clickable only after its bitmap has arrived, and only
 * while the row still shows the item at this position. Before that, the row has no click listener
 * from this class.
 */
public final class ExploreImageTarget extends targets.ImageTarget {
    public final ExploreAdapter adapter;
    public final LottieViewHolder holder;
    public final MainExploreModel.Item item;
    public final int position;

    public ExploreImageTarget(ExploreAdapter adapter, LottieViewHolder holder, MainExploreModel.Item item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        if (this.holder.getBindingAdapterPosition() == this.position) {
            this.holder.itemView.setOnClickListener(new BitmapClickListener(this, (Bitmap) resource));
        }
    }
}
