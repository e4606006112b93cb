/*
 * Receives the three variant previews for ResultActivity. Index 0, 1 and any other value store the
 * bitmap in AppConfig.variantBitmap1, 2 and 3 and show it in previewImage1, 2 and 3.
 * ResultScreenClickListener codes 1 to 3 later read those fields. The failure and load-start
 * callbacks do nothing, so a failed load leaves the slot's old bitmap and preview in place.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import config.AppConfig;
import targets.ImageTarget;

import brarovel.ai.aiart.Activity.ResultActivity;

public final class VariantPreviewTarget
extends ImageTarget {
    public final int index;
    public final ResultActivity activity;

    public VariantPreviewTarget(ResultActivity resultActivity, int index) {
        this.index = index;
        this.activity = resultActivity;
    }

    private final void onLoadError(Drawable drawable) {
    }

    public final void onLoadStarted(Drawable drawable) {

    }

    private final void onPlaceholder(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (index) {
            case 0: {
                // Assigns the static field and the local in one expression, so both hold the same
                // bitmap.
                Bitmap bitmap = AppConfig.variantBitmap1 = (Bitmap) resource;
                activity.previewImage1.setImageBitmap(bitmap);
                return;
            }
            case 1: {
                Bitmap bitmap = AppConfig.variantBitmap2 = (Bitmap) resource;
                activity.previewImage2.setImageBitmap(bitmap);
                return;
            }
            default: {
                Bitmap bitmap = AppConfig.variantBitmap3 = (Bitmap) resource;
                activity.previewImage3.setImageBitmap(bitmap);
                return;
            }
        }
    }
}
