package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import x0.T_2;

/**
 * Holds the views of a thumbnail with a text label.
 */
public final class ThumbTextViewHolder extends T_2 {
    public ImageView thumb;
    public TextView label;

    public ThumbTextViewHolder(View view) {
        super(view);
    }
}
