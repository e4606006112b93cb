package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import x0.T_2;

/**
 * Holds a single thumbnail view for the face image list.
 */
public final class FaceHistoryViewHolder extends T_2 {
    public ImageView thumbnail;

    public FaceHistoryViewHolder(View view) {
        super(view);
    }
}
