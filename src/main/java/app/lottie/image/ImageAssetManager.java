/*
 * Keeps Lottie image assets keyed by id for one drawable, with a base path normalized to end in
 * '/' and a context taken from the host view. updateBitmap swaps an asset's bitmap under a lock
 * shared by all instances.
 */
package app.lottie.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.util.HashMap;

public final class ImageAssetManager
{
    public static final Object LOCK;
    public final String imageBaseUrl;
    public final HashMap imageAssets;
    public final Context context;
    public ImageAssetDelegate delegate;

    static
    {
        LOCK = new Object();
    }


    public ImageAssetManager(Drawable.Callback callback, String imageBaseUrl, ImageAssetDelegate imageAssetDelegate,
                             HashMap imageAssets)
    {
        // A null or empty base stays as it is; "images" becomes "images/".
        if (!TextUtils.isEmpty(imageBaseUrl) && imageBaseUrl.charAt(imageBaseUrl.length() - 1) != '/')
            imageBaseUrl += '/';

        this.imageBaseUrl = imageBaseUrl;
        // Without a host View there is no context. The passed asset map and delegate are not kept,
        // and a new empty map is used instead.
        if (!(callback instanceof android.view.View))
        {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap();
            context = null;

        }
        else
        {
            context = ((android.view.View)callback).getContext();
            this.imageAssets = imageAssets;
            delegate = imageAssetDelegate;

        }
    }


    public final void updateBitmap(String id, Bitmap bitmap)
    {
        // LOCK is static, so bitmap updates are serialized across every instance, not just this
        // one.
        synchronized (LOCK)
        {
            LottieImageAsset asset = (LottieImageAsset) imageAssets.get(id);
            asset.setBitmap(bitmap);

        }
    }
}
