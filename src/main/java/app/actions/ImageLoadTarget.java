package app.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import o6.AppConfig;

import brarovel.ai.aiart.Activity.SwapActivity;

/**
 * Glide target for the first image; once it loads, the selected group image is loaded next.
 */
public final class ImageLoadTarget extends N1.c_2 {
    public final int position;
    public final SwapClickListener owner;

    public ImageLoadTarget(SwapClickListener owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    private final void onLoadStarted(Drawable drawable) {

    }

    private final void onLoadFailed(Drawable drawable) {

    }

    @Override
    public final void b(Drawable drawable) {
        int position = this.position;
    }

    @Override
    public final void i(Object obj) {
        // Both branches do the same thing, so the position does not change the outcome.
        switch (this.position) {
            case 0: {
                // Keep the loaded bitmap, then load the selected image as a bitmap too
                AppConfig.swapBitmap = (Bitmap) obj;
                SwapActivity activity = this.owner.activity;
                String str = activity.selectedGroupName;
                com.bumptech.glide.j builder = com.bumptech.glide.b_2.b(activity).c(activity).e().A(str);
                builder.y(new SwapBitmapTarget(activity, 0), null, builder, Q1.h_2.a);
                return;
            }
            default: {
                AppConfig.swapBitmap = (Bitmap) obj;
                SwapActivity activity2 = this.owner.activity;
                String str2 = activity2.selectedGroupName;
                com.bumptech.glide.j builder2 = com.bumptech.glide.b_2.b(activity2).c(activity2).e().A(str2);
                builder2.y(new SwapBitmapTarget(activity2, 0), null, builder2, Q1.h_2.a);
                return;
            }
        }
    }
}
