/*
 * Image-load target with two uses, chosen by kind. With kind 0 the owner is a SwapActivity: the
 * loaded bitmap becomes AppConfig.swapTargetBitmap and is sent, together with the swapSourceBitmap
 * stored by BackgroundBitmapTarget, in a SwapUploadRequest whose replies go to
 * SwapResponseListener and SwapErrorListener. Any other kind expects a TemplatePageViewHolder
 * owner and shows the loaded drawable as its centre-cropped thumbnail.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import config.AppConfig;
import targets.ImageTarget;
import app.ui.adapter.TemplatePageViewHolder;
import brarovel.ai.aiart.Activity.SwapActivity;

public final class SwapBitmapTarget extends ImageTarget {
    public final int kind;

    public final Object owner;

    public SwapBitmapTarget(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (kind) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                AppConfig.swapTargetBitmap = bitmap;
                // The source must already have been set by BackgroundBitmapTarget; this target
                // supplies only the second image.
                Bitmap source = AppConfig.swapSourceBitmap;
                Bitmap target = AppConfig.swapTargetBitmap;
                SwapActivity swapActivity = (SwapActivity) owner;
                swapActivity.getClass();
                // The request URL comes from preferences, looked up with the base URL plus
                // "ai/art/faceswap/" as the key, rather than being that string itself.
                String uploadUrl = swapActivity.prefManager.getString(AppConfig.baseUrl.concat("ai/art/faceswap/"));
                SwapResponseListener swapResponseListener = new SwapResponseListener(swapActivity);
                SwapErrorListener errorListener = new SwapErrorListener(swapActivity);
                SwapUploadRequest swapUploadRequest = new SwapUploadRequest(swapActivity, uploadUrl, swapResponseListener, errorListener, source, target);
                // 30-second initial timeout and one retry; Volley grows the timeout by timeout
                // times multiplier, so the retry waits 60 seconds.
                swapUploadRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                // The queue is stopped once its one request is done, so its threads end with it.
                RequestQueue requestQueue = Volley.newRequestQueue(swapActivity);
                requestQueue.addRequestFinishedListener(request -> requestQueue.stop());
                requestQueue.add(swapUploadRequest);
                return;

            default:
                // This kind receives a Drawable, not a Bitmap, so its load request must deliver
                // drawables.
                Drawable drawable = (Drawable) resource;
                TemplatePageViewHolder imageHolder = (TemplatePageViewHolder) owner;
                imageHolder.thumbnail.setImageDrawable(drawable);
                imageHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

                return;
        }
    }
}
