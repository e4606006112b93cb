/*
 * Receives the bitmap loaded for one of three screens, chosen by kind: 0 for Generate2Activity, 1
 * for GenerateActivity, and any other value, as set by the second constructor, for SwapActivity.
 * On success it stores the bitmap in AppConfig and then wakes the waiting Generate2Runnable, opens
 * ResultActivity, or opens SwapResultActivity, each only while that screen's isGenerating or
 * isSwapInProgress flag is false. On failure kinds 0 and 1 post a DispatchRunnable after 300 ms,
 * and the swap kind reports the name back to SwapActivity.
 */
package app.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import base.BaseActivity;
import config.AppConfig;
import ads.request.DispatchRunnable;
import app.util.IntentExtras;
import targets.ImageTarget;

import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class GeneratedBitmapTarget
extends ImageTarget {
    public final int kind;
    public final BaseActivity host;
    /**
     * Holds an ImageView for kinds 0 and 1 but the file name String for the swap kind, so each
     * branch casts it to match.
     */
    public final Object view;
    /**
     * Image URL for kinds 0 and 1, and the file name prefix for the swap kind.
     */
    public final String text;

    public GeneratedBitmapTarget(BaseActivity baseActivity, ImageView imageView, String imageUrl, int kind) {
        this.kind = kind;
        this.host = baseActivity;
        this.view = imageView;
        this.text = imageUrl;
    }

    /**
     * Always sets kind 2. The first constructor must get only 0 or 1, since any other kind takes
     * the swap branches, which cast view to String and host to SwapActivity.
     */
    public GeneratedBitmapTarget(SwapActivity swapActivity, String namePrefix, String name) {
        this.kind = 2;
        this.host = swapActivity;
        this.text = namePrefix;
        this.view = name;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (kind) {
            case 0: {
                // try again after a short delay
                new Handler().postDelayed(new DispatchRunnable(this, 6), 300L);
                return;
            }
            case 1: {
                new Handler().postDelayed(new DispatchRunnable(this, 9), 300L);
                return;
            }
            default: {
                String name = (String) this.view;
                ((SwapActivity) host).onResultLoadFailed(name);
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                // Set before the isGenerating check so that a Generate2Runnable reaching 70 later
                // sees the image already arrived and skips its wait.
                Generate2Activity.isUploading = true;
                if (!Generate2Activity.isGenerating) {
                    Generate2Activity activity = (Generate2Activity) this.host;
                    // wake the progress thread waiting on the lock
                    synchronized (activity.lock) {
                        // notify must run while holding the lock's monitor, or Java throws
                        // IllegalMonitorStateException.
                        activity.lock.notify();
                    }
                    activity.isPaused = false;
                }
                AppConfig.generatedBitmap = bitmap;
                ((ImageView) this.view).setImageBitmap(bitmap);
                return;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) resource;
                GenerateActivity.isUploading = true;
                // Only when isGenerating is false does this open ResultActivity with the four
                // result URLs and the prompt settings, then finish GenerateActivity. The bitmap is
                // stored either way.
                if (!GenerateActivity.isGenerating) {
                    GenerateActivity activity = (GenerateActivity) this.host;
                    Intent intent = new Intent(activity, ResultActivity.class);
                    intent.putExtra("img1", activity.resultUrl0);
                    intent.putExtra("img2", activity.resultUrl1);
                    intent.putExtra("img3", activity.resultUrl2);
                    intent.putExtra("img4", activity.resultUrl3);
                    intent.putExtra("selectedRatioName", activity.selectedRatioName);
                    intent.putExtra("styleName", activity.style);
                    intent.putExtra("styleIcon", activity.styleIcon);
                    intent.putExtra("prompt", activity.prompt);
                    intent.putExtra("ratio", activity.ratio);
                    intent.putExtra("filePath", activity.filePath);
                    activity.startActivity(intent);
                    activity.finish();
                }
                AppConfig.generatedBitmap = bitmap;
                ((ImageView) this.view).setImageBitmap(bitmap);
                return;
            }
            default: {
                Bitmap bitmap = (Bitmap) resource;
                // Swap kind: records the mode and that the image has loaded before deciding
                // whether to leave the screen.
                AppConfig.mode = "face_swap";
                SwapActivity.isImageLoading = true;
                if (!SwapActivity.isSwapInProgress) {
                    new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                    SwapActivity swapActivity = (SwapActivity) this.host;
                    swapActivity.resultLayout.setVisibility(View.GONE);
                    Intent intent = new Intent(swapActivity, SwapResultActivity.class);
                    intent.putExtra("filePath", swapActivity.selectedFacePath);
                    swapActivity.startActivity(intent);
                }
                AppConfig.currentBitmap = bitmap;
                // Passes the prefix in a StringBuilder, together with the name and ".jpg", to
                // IntentExtras.buildFileName to get AppConfig.outputPath.
                AppConfig.outputPath = IntentExtras.buildFileName(new StringBuilder().append(this.text), (String) this.view, ".jpg");
                return;
            }
        }
    }
}
