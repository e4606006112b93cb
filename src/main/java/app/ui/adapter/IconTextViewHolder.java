/*
 * Row holder pairing an icon with a caption; both fields are assigned after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView caption;

    public IconTextViewHolder(View view) {
        super(view);
    }
}
