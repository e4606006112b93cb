/*
 * Drives two pickers chosen by mode: mode 0 lists face image paths for SwapActivity, and any other
 * mode lists RatioItem entries for OutPaintActivity. The activity field must be the matching
 * activity, since binding and inflation cast it. Taps go to FaceSwapClickListener or to
 * ItemClickListener type 1. Selection styling is read from selectedPosition on each bind, so a
 * change shows only after rows are rebound.
 */
package app.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Model.RatioItem;
import brarovel.ai.aiart.R;

import androidx.recyclerview.widget.RecyclerView;

public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Strings in mode 0 and RatioItem entries otherwise; must be set before the adapter is
     * attached.
     */
    public ArrayList items;
    public androidx.appcompat.app.AppCompatActivity activity;
    public int selectedPosition;
    /**
     * Read by ItemClickListener as an ActionRunnable; when null, a ratio tap only moves the
     * selection.
     */
    public Object hostActivity;
    // 0: face images for the swap screen, otherwise ratio items for the out-paint screen.
    public final int mode;

    public PickerAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                FaceHistoryViewHolder faceHolder = (FaceHistoryViewHolder) holder;
                String facePath = (String) this.items.get(position);
                // A null result, as for a missing or undecodable file, shows face_placeholder
                // instead.
                Bitmap bitmap = BitmapFactory.decodeFile(facePath);
                if (bitmap != null) {
                    faceHolder.thumbnail.setImageBitmap(bitmap);
                } else {
                    faceHolder.thumbnail.setImageResource(R.drawable.face_placeholder);
                }
                faceHolder.thumbnail.setOnClickListener(new FaceSwapClickListener(this, facePath, position, 2));
                // A path containing "Dummy Item" gets the history_dummy tint whatever the
                // selection. The selected real face loses its tint and gets 5 px padding, and the
                // others get the accent tint with 3 px.
                if (facePath.contains("Dummy Item")) {
                    faceHolder.thumbnail.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList((SwapActivity) this.activity, R.color.history_dummy));
                } else if (this.selectedPosition == position) {
                    faceHolder.thumbnail.setBackgroundTintList(null);
                    faceHolder.thumbnail.setPadding(5, 5, 5, 5);
                } else {
                    faceHolder.thumbnail.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList((SwapActivity) this.activity, R.color.accent));
                    faceHolder.thumbnail.setPadding(3, 3, 3, 3);
                }
                new File(facePath).exists();
                return;
            default:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) holder;
                RatioItem ratioItem = (RatioItem) this.items.get(position);
                textImageViewHolder.label.setText(ratioItem.getRatioName());
                textImageViewHolder.thumbnail.setImageResource(ratioItem.getRatioIcon());
                // Type 1 makes ItemClickListener treat this adapter as the out-paint ratio picker.
                textImageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, ratioItem, 1));
                // The selected ratio draws its label and icon in accent and the others in
                // ratio_unselected; both branches set colours so a recycled row never keeps its
                // old ones.
                if (this.selectedPosition == position) {
                    textImageViewHolder.label.setTextColor(((OutPaintActivity) this.activity).getColor(R.color.accent));
                    textImageViewHolder.thumbnail.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor((OutPaintActivity) this.activity, R.color.accent)));
                    return;
                } else {
                    textImageViewHolder.label.setTextColor(((OutPaintActivity) this.activity).getColor(R.color.ratio_unselected));
                    textImageViewHolder.thumbnail.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor((OutPaintActivity) this.activity, R.color.ratio_unselected)));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.mode) {
            case 0:
                View faceView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_face_history, viewGroup, false);
                FaceHistoryViewHolder faceHolder = new FaceHistoryViewHolder(faceView);
                faceHolder.thumbnail = (ImageView) faceView.findViewById(R.id.item_image);
                return faceHolder;
            default:
                // Inflated from OutPaintActivity rather than the parent's context, so activity
                // must be set before the first row is created.
                View ratioView = LayoutInflater.from((OutPaintActivity) this.activity).inflate(R.layout.item_outpaint_ratio, viewGroup, false);
                TextImageViewHolder textImageViewHolder = new TextImageViewHolder(ratioView);
                textImageViewHolder.label = (TextView) ratioView.findViewById(R.id.ratio_title);
                textImageViewHolder.thumbnail = (ImageView) ratioView.findViewById(R.id.ratio_icon);
                ratioView.findViewById(R.id.checkmark);
                ratioView.findViewById(R.id.premium_badge);
                return textImageViewHolder;
        }
    }
}
