/*
 * Holds the grid-style row views; StyleAdapter assigns all four fields right after construction
 * when its viewType is 2.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public ImageView checkmark;
   public ImageView icon;
   public ImageView lockBadge;

   public StyleViewHolder(View view) {
      super(view);
   }
}
