package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import x0.T_2;

/**
 * Holds the views of one folder row. The fields are assigned after the holder is constructed.
 */
public final class FolderViewHolder extends T_2 {
    public RelativeLayout container;
    public TextView count;
    public ImageView thumbnail;
    public TextView title;

    public FolderViewHolder(View view) {
        super(view);
    }
}
