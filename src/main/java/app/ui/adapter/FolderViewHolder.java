/*
 * Row holder for FolderAdapter; container is the overlay shown only on the selected folder, and
 * onCreateViewHolder fills every field.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public TextView count;
    public ImageView thumbnail;
    public TextView title;

    public FolderViewHolder(View view) {
        super(view);
    }
}
