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

    public ExploreImageTarget(ExploreAdapter exploreAdapter, LottieViewHolder lottieViewHolder, MainExploreModel.Item item2, int i2) {
        this.adapter = exploreAdapter;
        this.holder = lottieViewHolder;
        this.item = item2;
        this.position = i2;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        if (this.holder.getBindingAdapterPosition() == this.position) {
            this.holder.itemView.setOnClickListener(new BitmapClickListener(this, (Bitmap) obj));
        }
    }
}
