package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.actions.SwapBitmapTarget;

import config.AppConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Model.FaceSwapModel;
import brarovel.ai.aiart.Model.Image;
import brarovel.ai.aiart.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * viewType is 1 from the list constructor and 0 from the no-argument one. The no-argument
 * constructor leaves images and activity null, so both must be set before use, and for type 0
 * activity must be a SwapActivity.
 */
public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public ArrayList images;
    public androidx.appcompat.app.AppCompatActivity activity;

    public ImageAdapter(ArrayList images, PathSelectListener folderPickListener) {

        this.viewType = 1;
        this.images = images;
        // folderPickListener must also be an androidx.appcompat.app.AppCompatActivity, or the cast throws ClassCastException.
        this.activity = (androidx.appcompat.app.AppCompatActivity) folderPickListener;
    }

    public ImageAdapter() {
        this.viewType = 0;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return images.size();
            default:
                return images.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                ImageViewHolder3 imageViewHolder = (ImageViewHolder3) holder;
                FaceSwapModel faceSwapModel = (FaceSwapModel) this.images.get(i);
                faceSwapModel.getImgUrl();
                com.bumptech.glide.request.BaseRequestOptions options = (RequestBuilder) Glide.with(imageViewHolder.itemView.getContext()).load(AppConfig.BASE_URL + faceSwapModel.getImgUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                options.getClass();
                RequestBuilder request = (RequestBuilder) options.circleCrop();
                request.into(new SwapBitmapTarget(imageViewHolder, 1));
                return;
            default:
                ThumbTextViewHolder thumbTextViewHolder = (ThumbTextViewHolder) holder;
                Image image = (Image) this.images.get(i);
                // Type 1 uses the image's own path, not BASE_URL joined with a path.
                Glide.with(thumbTextViewHolder.itemView.getContext()).load(image.getImagePath()).into(thumbTextViewHolder.thumb);
                thumbTextViewHolder.itemView.setOnClickListener(new StyleClickListener(this, image));
                // Both paths set visibility, so a holder bound again at a later position hides the
                // label.
                View view = thumbTextViewHolder.label;
                // Only the first four items show the label.
                if (i == 0 || i == 1 || i == 2 || i == 3) {
                    view.setVisibility(View.VISIBLE);
                    return;
                } else {
                    view.setVisibility(View.GONE);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        int i = viewType;

        View inflate;
        switch (i) {
            case 0:
                inflate = LayoutInflater.from((SwapActivity) this.activity).inflate(R.layout.item_swap_view, viewGroup, false);
                ImageViewHolder3 imageViewHolder = new ImageViewHolder3(inflate);
                imageViewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.iv_preview);
                return imageViewHolder;

            default:
                inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.style_layout, viewGroup, false);
                ThumbTextViewHolder thumbTextViewHolder = new ThumbTextViewHolder(inflate);
                thumbTextViewHolder.thumb = (ImageView) inflate.findViewById(R.id.img_thumb);
                thumbTextViewHolder.label = (TextView) inflate.findViewById(R.id.popular);
                return thumbTextViewHolder;
        }
    }
}
