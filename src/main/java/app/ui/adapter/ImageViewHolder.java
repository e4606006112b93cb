package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import x0.T_2;

/**
 * Preview image plus overlay for one image row.
 */
public final class ImageViewHolder extends T_2 {
   public ImageView preview;
   public ImageView overlay;

   public ImageViewHolder(View view) {
      super(view);
   }
}
