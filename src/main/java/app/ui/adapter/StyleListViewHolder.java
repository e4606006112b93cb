/*
 * Holds the list-style row views; StyleAdapter assigns all four fields after construction for any
 * viewType other than 0, 1 or 2.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StyleListViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public ImageView checkmark;
   public ImageView icon;
   public ImageView lockBadge;

   public StyleListViewHolder(View view) {
      super(view);
   }
}
