/*
 * Plain holder with preview and overlay image fields; the constructor assigns neither, so the
 * creating adapter must fill them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
   public ImageView preview;
   public ImageView overlay;

   public ImageViewHolder(View view) {
      super(view);
   }
}
