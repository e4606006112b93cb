package assets;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.ui.adapter.LottieViewHolder;

/**
 * Kind 10: the images of an explore card's server animation (image_0, image_1, image_2) come from
 * the given URLs; each is fetched in the background and handed to the animation when it arrives.
 */
public final class AssetDelegate implements ImageAssetDelegate {
    public final String[] urls;
    public final int kind;
    public final LottieViewHolder holder;

    public AssetDelegate(String[] urls, int kind, LottieViewHolder holder) {
        this.urls = urls;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        final String id = asset.getId();
        // The number after the last underscore picks the URL, so "image_2" uses urls[2]. An id
        // without a numeric tail throws NumberFormatException.
        int index = Integer.parseInt(id.substring(id.lastIndexOf('_') + 1));
        // The load runs asynchronously. Returning null leaves the image empty until
        // onResourceReady passes the bitmap on by id.
        Glide.with(holder.animation.getContext()).asBitmap().load(urls[index]).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                holder.animation.updateBitmap(id, bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return null;
    }
}
