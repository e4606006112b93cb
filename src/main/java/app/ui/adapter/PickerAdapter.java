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

import androidx.recyclerview.widget.RecyclerView;

/**
 * The mode chosen at construction fixes the item type, the holder type and the activity cast for
 * the whole adapter.
 */
public final class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * items must be set before the list is displayed, because a() reads its size.
     */
    public ArrayList items;
    public androidx.appcompat.app.AppCompatActivity activity;
    public int selectedPosition;
    public Object hostActivity;
    // 0: face images for the swap screen, otherwise ratio items for the out-paint screen.
    public final int mode;

    public PickerAdapter(int i2) {
        this.mode = i2;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder t_2, int i2) {
        switch (this.mode) {
            case 0:
                ImageViewHolder2 imageViewHolder2 = (ImageViewHolder2) t_2;
                String str = (String) this.items.get(i2);
                // Decoding runs on the bind thread. A path that cannot be decoded falls back to a
                // placeholder image.
                Bitmap decodeFile = BitmapFactory.decodeFile(str);
                if (decodeFile != null) {
                    imageViewHolder2.thumbnail.setImageBitmap(decodeFile);
                } else {
                    imageViewHolder2.thumbnail.setImageResource(2131165372);
                }
                imageViewHolder2.thumbnail.setOnClickListener(new FaceSwapClickListener(this, str, i2, 2));
                // Placeholder entries, whose path contains "Dummy Item", always get a fixed tint
                // and are never shown as selected.
                if (str.contains("Dummy Item")) {
                    imageViewHolder2.thumbnail.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList((SwapActivity) this.activity, 2131034186));
                } else if (this.selectedPosition == i2) {
                    imageViewHolder2.thumbnail.setBackgroundTintList(null);
                    imageViewHolder2.thumbnail.setPadding(5, 5, 5, 5);
                } else {
                    imageViewHolder2.thumbnail.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList((SwapActivity) this.activity, 2131034928));
                    imageViewHolder2.thumbnail.setPadding(3, 3, 3, 3);
                }
                new File(str).exists();
                return;
            default:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) t_2;
                RatioItem ratioItem = (RatioItem) this.items.get(i2);
                textImageViewHolder.label.setText(ratioItem.getRatioName());
                textImageViewHolder.thumbnail.setImageResource(ratioItem.getRatioIcon());
                // Ratio rows pass the position before the item, which matches the first
                // ItemClickListener constructor.
                textImageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, i2, ratioItem, 1));
                // The label colour and icon tint switch together between the selected and
                // unselected colours.
                if (this.selectedPosition == i2) {
                    textImageViewHolder.label.setTextColor(((OutPaintActivity) this.activity).getColor(2131034928));
                    textImageViewHolder.thumbnail.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor((OutPaintActivity) this.activity, 2131034928)));
                    return;
                } else {
                    textImageViewHolder.label.setTextColor(((OutPaintActivity) this.activity).getColor(2131034241));
                    textImageViewHolder.thumbnail.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor((OutPaintActivity) this.activity, 2131034241)));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.mode) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493034, viewGroup, false);
                ImageViewHolder2 imageViewHolder2 = new ImageViewHolder2(inflate);
                imageViewHolder2.thumbnail = (ImageView) inflate.findViewById(2131296643);
                return imageViewHolder2;
            default:
                // In ratio mode the layout is inflated from the activity, so activity must be an
                // OutPaintActivity.
                View inflate2 = LayoutInflater.from((OutPaintActivity) this.activity).inflate(2131492967, viewGroup, false);
                TextImageViewHolder textImageViewHolder = new TextImageViewHolder(inflate2);
                textImageViewHolder.label = (TextView) inflate2.findViewById(2131296987);
                textImageViewHolder.thumbnail = (ImageView) inflate2.findViewById(2131296644);
                inflate2.findViewById(2131296905);
                inflate2.findViewById(2131296667);
                return textImageViewHolder;
        }
    }
}
