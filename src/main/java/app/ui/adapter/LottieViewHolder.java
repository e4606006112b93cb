/*
 * Row holder for ExploreAdapter: an animation view, a title, a premium lock icon and a preview
 * image, all filled in by onCreateViewHolder.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.recyclerview.widget.RecyclerView;

public final class LottieViewHolder extends RecyclerView.ViewHolder {
    public LottieAnimationView animation;
    public TextView title;
    public ImageView lockIcon;
    public ImageView previewImage;

    public LottieViewHolder(View view) {
        super(view);
    }
}
