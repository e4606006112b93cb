/*
 * Lists images in one of two modes, fixed by the constructor used. The no-argument constructor
 * gives viewType 0: FaceSwapModel images are loaded with Glide from AppConfig.BASE_URL plus the
 * relative path, circle-cropped and handed to a SwapBitmapTarget. The two-argument constructor
 * gives viewType 1: local Image paths fill thumbnails, clicks go to StyleClickListener, and a
 * label shows on the leading items.
 */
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

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;
    public ArrayList images;
    /**
     * In viewType 0, onCreateViewHolder casts this to SwapActivity, so it must be that subclass.
     */
    public androidx.appcompat.app.AppCompatActivity activity;

    public ImageAdapter(ArrayList images, PathSelectListener pathSelectListener) {

        this.viewType = 1;
        this.images = images;
        // pathSelectListener must also be an androidx.appcompat.app.AppCompatActivity, or the cast throws ClassCastException.
        this.activity = (androidx.appcompat.app.AppCompatActivity) pathSelectListener;
    }

    public ImageAdapter() {
        // images and activity stay null here and must be assigned before the adapter is used.
        this.viewType = 0;
    }

    @Override
    public final int getItemCount() {
        // Both branches return images.size().
        switch (this.viewType) {
            case 0:
                return images.size();
            default:
                return images.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                TemplatePageViewHolder templateHolder = (TemplatePageViewHolder) holder;
                FaceSwapModel faceSwapModel = (FaceSwapModel) this.images.get(position);
                faceSwapModel.getImgUrl();
                com.bumptech.glide.request.BaseRequestOptions options = (RequestBuilder) Glide.with(templateHolder.itemView.getContext()).load(AppConfig.BASE_URL + faceSwapModel.getImgUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                options.getClass();
                // The circle crop is applied before the result goes to a SwapBitmapTarget built
                // from the holder and 1, rather than straight into an ImageView.
                RequestBuilder request = (RequestBuilder) options.circleCrop();
                request.into(new SwapBitmapTarget(templateHolder, 1));
                return;
            default:
                ThumbTextViewHolder thumbTextViewHolder = (ThumbTextViewHolder) holder;
                Image image = (Image) this.images.get(position);
                // getImagePath is loaded as is, without the BASE_URL prefix used in viewType 0.
                Glide.with(thumbTextViewHolder.itemView.getContext()).load(image.getImagePath()).into(thumbTextViewHolder.thumb);
                thumbTextViewHolder.itemView.setOnClickListener(new StyleClickListener(this, image));
                View view = thumbTextViewHolder.label;
                // Only the first four items show the label.
                if (position == 0 || position == 1 || position == 2 || position == 3) {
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
        View itemView;
        switch (viewType) {
            case 0:
                // The inflater comes from the activity field rather than the parent's context.
                itemView = LayoutInflater.from((SwapActivity) this.activity).inflate(R.layout.item_swap_view, viewGroup, false);
                TemplatePageViewHolder templateHolder = new TemplatePageViewHolder(itemView);
                templateHolder.thumbnail = (ImageView) itemView.findViewById(R.id.iv_preview);
                return templateHolder;

            default:
                // attachToRoot is false since RecyclerView adds the view itself.
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.style_layout, viewGroup, false);
                ThumbTextViewHolder thumbTextViewHolder = new ThumbTextViewHolder(itemView);
                thumbTextViewHolder.thumb = (ImageView) itemView.findViewById(R.id.img_thumb);
                thumbTextViewHolder.label = (TextView) itemView.findViewById(R.id.popular);
                return thumbTextViewHolder;
        }
    }
}
