package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import x0.T_2;

/**
 * thumbnail stays null until ImageAdapter assigns it after construction.
 */
public final class TemplatePageViewHolder extends T_2 {

    public ImageView thumbnail;

    public TemplatePageViewHolder(View view) {
        super(view);
    }

}
