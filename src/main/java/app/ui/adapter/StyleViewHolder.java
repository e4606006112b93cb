package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import x0.T_2;

/**
 * Views of one style grid row (viewType 2).
 */
public final class StyleViewHolder extends T_2 {
   public TextView title;
   public ImageView checkmark;
   public ImageView icon;
   public ImageView lockBadge;

   public StyleViewHolder(View view) {
      super(view);
   }
}
