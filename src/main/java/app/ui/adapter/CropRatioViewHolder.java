/*
 * Holds the crop-ratio row views; StyleAdapter assigns all four fields right after construction
 * when its viewType is 1, then sets them per position.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CropRatioViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public ImageView icon;
   public ImageView checkmark;
   public ImageView premiumBadge;

   public CropRatioViewHolder(View view) {
      super(view);
   }
}
