package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import x0.T_2;

/**
 * Holds the views of a label with a thumbnail, used for ratio rows.
 */
public final class TextImageViewHolder extends T_2 {
    public TextView label;
    public ImageView thumbnail;

    public TextImageViewHolder(View view) {
        super(view);
    }
}
