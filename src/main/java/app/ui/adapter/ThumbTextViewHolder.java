/*
 * Row holder pairing a thumbnail with a label; both fields are assigned after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumb;
    public TextView label;

    public ThumbTextViewHolder(View view) {
        super(view);
    }
}
