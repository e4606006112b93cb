/*
 * Image-load target that puts the delivered bitmap in AppConfig.swapSourceBitmap, which
 * SwapBitmapTarget reads as the face-swap source; clearing does nothing.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import config.AppConfig;
import targets.ImageTarget;

public final class BackgroundBitmapTarget extends ImageTarget {
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        AppConfig.swapSourceBitmap = bitmap;
    }
}
