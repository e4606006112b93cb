/*
 * Image load callback that chains two loads for the swap screen. When the first resource arrives,
 * it is stored in AppConfig.swapBitmap. Glide then loads the selectedFacePath of the activity as a
 * bitmap into a SwapBitmapTarget. The start, failure and clear callbacks do nothing, so a failed
 * first load never starts the second.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import config.AppConfig;

import brarovel.ai.aiart.Activity.SwapActivity;

public final class ImageLoadTarget extends targets.ImageTarget {
    public final int position;
    public final SwapClickListener owner;

    public ImageLoadTarget(SwapClickListener owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    public final void onLoadStarted(Drawable drawable) {

    }

    public final void onLoadFailed(Drawable drawable) {

    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        // Both branches store the bitmap and start the same second load, so the position value
        // does not change the outcome.
        switch (this.position) {
            case 0: {
                // Keep the loaded bitmap, then load the selected image as a bitmap too
                AppConfig.swapBitmap = (Bitmap) resource;
                SwapActivity activity = this.owner.activity;
                String imageUrl = activity.selectedFacePath;
                com.bumptech.glide.RequestBuilder builder = com.bumptech.glide.Glide.with(activity).asBitmap().load(imageUrl);
                builder.into(new SwapBitmapTarget(activity, 0));
                return;
            }
            default: {
                AppConfig.swapBitmap = (Bitmap) resource;
                SwapActivity activity2 = this.owner.activity;
                String imageUrl2 = activity2.selectedFacePath;
                com.bumptech.glide.RequestBuilder builder2 = com.bumptech.glide.Glide.with(activity2).asBitmap().load(imageUrl2);
                builder2.into(new SwapBitmapTarget(activity2, 0));
                return;
            }
        }
    }
}
