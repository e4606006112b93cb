/*
 * Row holder for a face-history image; PickerAdapter assigns thumbnail after inflation.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class FaceHistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public FaceHistoryViewHolder(View view) {
        super(view);
    }
}
