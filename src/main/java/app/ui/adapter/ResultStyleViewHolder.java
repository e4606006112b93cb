/*
 * Holds one row's four views for ResultStyleAdapter, whose onCreateViewHolder looks each one up
 * and assigns it after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultStyleViewHolder extends RecyclerView.ViewHolder {
   public TextView title;
   public ImageView checkmark;
   public ImageView icon;
   public ImageView lockBadge;

   public ResultStyleViewHolder(View view) {
      super(view);
   }
}
