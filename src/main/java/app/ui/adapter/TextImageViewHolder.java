/*
 * Row holder with a label and a thumbnail, used for the ratio rows in PickerAdapter.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextImageViewHolder extends RecyclerView.ViewHolder {
    public TextView label;
    public ImageView thumbnail;

    public TextImageViewHolder(View view) {
        super(view);
    }
}
