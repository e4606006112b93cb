/*
 * An image-load target for GenerateActivity. When the bitmap arrives, it marks uploading as
 * started. If no generation is running, it opens ResultActivity with the first image, the
 * activity's three result URLs and its settings, then finishes the screen. In either case the
 * bitmap is then stored in AppConfig and shown in the image view. Clearing the load posts a
 * DispatchRunnable in mode 7 after 300 ms.
 */
package app.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import ads.request.DispatchRunnable;
import config.AppConfig;
import targets.ImageTarget;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.ResultActivity;

public final class BitmapLoadCallback extends ImageTarget {

    public final GenerateActivity activity;

    public final String firstImage;
    public final String filePath;
    public final ImageView imageView;

    public BitmapLoadCallback(final GenerateActivity activity, final String firstImage, final String filePath, final ImageView imageView) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.filePath = filePath;
        this.imageView = imageView;
    }

    @Override
    public final void onLoadCleared(final Drawable drawable) {
        // new Handler() binds to the calling thread's Looper, so this callback must run on a
        // Looper thread such as the UI thread.
        new Handler().postDelayed(new DispatchRunnable(this, 7), 300L);
    }

    @Override
    public final void onResourceReady(final Object o) {
        final Bitmap resource = (Bitmap) o;

        GenerateActivity.isUploading = true;
        // ResultActivity is launched only when GenerateActivity.isGenerating is false.
        if (!GenerateActivity.isGenerating) {
            Intent intent = new Intent(activity, ResultActivity.class);
            // img1 is the image passed to this target, and img2 to img4 are the activity's three
            // result URLs.
            intent.putExtra("img1", firstImage);
            intent.putExtra("img2", activity.resultUrl1);
            intent.putExtra("img3", activity.resultUrl2);
            intent.putExtra("img4", activity.resultUrl3);
            intent.putExtra("selectedRatioName", activity.selectedRatioName);
            intent.putExtra("styleName", activity.style);
            intent.putExtra("styleIcon", activity.styleIcon);
            intent.putExtra("prompt", activity.prompt);
            intent.putExtra("ratio", activity.ratio);
            intent.putExtra("filePath", filePath);
            activity.startActivity(intent);
            activity.finish();
        }
        // These two steps also run after finish() was called above.
        AppConfig.generatedBitmap = resource;
        imageView.setImageBitmap(resource);

    }
}
