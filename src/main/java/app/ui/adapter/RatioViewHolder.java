/*
 * Holds one ratio row's views; StyleAdapter assigns all four fields right after construction when
 * its viewType is 0, then sets them per position.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RatioViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public ImageView checkmark;
   public ImageView icon;
   public ImageView premiumBadge;

   public RatioViewHolder(View view) {
      super(view);
   }
}
