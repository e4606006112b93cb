/*
 * Shows a grid of remote images or icon-and-caption cells in a RecyclerView. For viewType 0 and 1,
 * each cell loads its FaceSwapModel image with Glide from AppConfig.BASE_URL plus the model's
 * relative path. A VIP marker appears only when the model is VIP and PrefManager reports no
 * premium. Other values load an InspirationItem's icon and show its prompt. Clicks go to
 * FaceSwapClickListener or MultiActionClickListener, which receive this adapter, the item and its
 * position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.actions.MultiActionClickListener;

import config.AppConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import brarovel.ai.aiart.Model.FaceSwapModel;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose layout and element type follow viewType: 0 and 1 hold FaceSwapModel, any other
 * value InspirationItem. items must be set before the count is asked for. prefManager must be a
 * PrefManager when VIP items are bound. activity must be an androidx.appcompat.app.AppCompatActivity before default-type holders are
 * created.
 */
public final class GridItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. onCreateViewHolder and onBindViewHolder both switch on it, so the
     * holder class created always matches the cast made when binding, whatever itemViewType
     * RecyclerView passes.
     */
    public final int viewType;
    /**
     * Raw list whose elements are cast by viewType at bind time. It is null until assigned, and
     * getItemCount dereferences it.
     */
    public ArrayList items;
    public Object activity;
    /**
     * Cast to PrefManager only when a VIP model is bound, so binding non-VIP models never touches
     * it.
     */
    public Object prefManager;
    public Object itemHolder;

    public GridItemAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size, so the count does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                FaceSwapModel faceSwapModel = (FaceSwapModel) this.items.get(position);
                // DiskCacheStrategy.DATA keeps the fetched source data on disk, so a later bind of
                // the same URL can skip the network.
                RequestBuilder request = Glide.with(imageViewHolder.itemView.getContext()).load(AppConfig.BASE_URL + faceSwapModel.getImgUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
                ImageView imageView = imageViewHolder.preview;
                request.into(imageView);
                // Each branch sets visibility explicitly because recycled holders keep their last
                // state. Without this, a non-VIP item bound into a holder that last showed a
                // locked VIP item would keep the overlay.
                if (faceSwapModel.isVip()) {
                    if (((PrefManager) this.prefManager).getIsPremium()) {
                        imageViewHolder.overlay.setVisibility(View.GONE);
                    } else {
                        imageViewHolder.overlay.setVisibility(View.VISIBLE);
                    }
                } else {
                    imageViewHolder.overlay.setVisibility(View.GONE);
                }
                // The position passed here is the one at bind time; it is not updated if items
                // shift without a rebind.
                imageView.setOnClickListener(new FaceSwapClickListener(this, faceSwapModel, position, this.viewType));
                return;
            case 1:
                SwapModelViewHolder swapModelViewHolder = (SwapModelViewHolder) holder;
                FaceSwapModel swapModel = (FaceSwapModel) this.items.get(position);
                // Same loading as viewType 0, chained straight into the thumbnail.
                Glide.with(swapModelViewHolder.itemView.getContext()).load(AppConfig.BASE_URL + swapModel.getImgUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(swapModelViewHolder.thumbnail);
                if (swapModel.isVip()) {
                    if (((PrefManager) this.prefManager).getIsPremium()) {
                        swapModelViewHolder.vipBadge.setVisibility(View.GONE);
                    } else {
                        swapModelViewHolder.vipBadge.setVisibility(View.VISIBLE);
                    }
                } else {
                    swapModelViewHolder.vipBadge.setVisibility(View.GONE);
                }
                // The listener sits on the thumbnail rather than on itemView.
                swapModelViewHolder.thumbnail.setOnClickListener(new FaceSwapClickListener(this, swapModel, position, this.viewType));
                return;
            default:
                IconTextViewHolder iconTextViewHolder = (IconTextViewHolder) holder;
                InspirationItem inspirationItem = (InspirationItem) this.items.get(position);
                iconTextViewHolder.caption.setText(inspirationItem.getPrompt());

                // No disk cache strategy is set for icons, so Glide's default applies.
                String iconUrl = AppConfig.BASE_URL + inspirationItem.getIconUrl();
                Glide.with(iconTextViewHolder.itemView.getContext()).load(iconUrl).into(iconTextViewHolder.icon);
                // Here the whole cell is clickable; the listener gets the InspirationItem and its
                // bind-time position.
                iconTextViewHolder.itemView.setOnClickListener(new MultiActionClickListener(this, inspirationItem, position));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        View itemView;

        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the view itself; the parent is
                // passed only for layout params.
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_layout, viewGroup, false);
                ImageViewHolder cardHolder = new ImageViewHolder(itemView);
                // Both FaceSwapModel layouts use the same view ids: iv_vip for the marker and
                // iv_preview for the image.
                cardHolder.overlay = (ImageView) itemView.findViewById(R.id.iv_vip);
                cardHolder.preview = (ImageView) itemView.findViewById(R.id.iv_preview);
                return cardHolder;
            case 1:
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_swap_thumbnail, viewGroup, false);
                SwapModelViewHolder swapModelViewHolder = new SwapModelViewHolder(itemView);
                swapModelViewHolder.vipBadge = (ImageView) itemView.findViewById(R.id.iv_vip);
                swapModelViewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.iv_preview);
                return swapModelViewHolder;
            default:
                // This branch takes its inflater from the activity field rather than from the
                // parent's context.
                itemView = LayoutInflater.from((androidx.appcompat.app.AppCompatActivity) this.activity).inflate(R.layout.item_icon_caption, viewGroup, false);
                IconTextViewHolder iconTextViewHolder = new IconTextViewHolder(itemView);
                iconTextViewHolder.icon = (ImageView) itemView.findViewById(R.id.img_icon);
                iconTextViewHolder.caption = (TextView) itemView.findViewById(R.id.text_caption);
                return iconTextViewHolder;
        }
    }
}
