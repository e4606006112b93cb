package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import x0.T_2;

/**
 * Holds the views of an icon with a caption.
 */
public final class IconTextViewHolder extends T_2 {
    public ImageView icon;
    public TextView caption;

    public IconTextViewHolder(View view) {
        super(view);
    }
}
