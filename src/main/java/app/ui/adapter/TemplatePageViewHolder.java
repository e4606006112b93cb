/*
 * Holds one page's view and its thumbnail ImageView, which stays null until ImageAdapter assigns
 * it after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class TemplatePageViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public TemplatePageViewHolder(View view) {
        super(view);
    }

}
