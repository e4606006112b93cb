/*
 * Image load target shared by four screens, with mode choosing the screen: 0 is enhance, 1 is
 * outpaint, 2 is result, and any other value is the swap screen. When a load is cleared, it asks
 * the same screen to load imagePath again. When the bitmap is ready, it is stored in
 * AppConfig.resultBitmap. For every mode except 2, AppConfig.taskName and uploadPath are also set
 * for the following upload step. The enhance, outpaint and swap branches then set a static flag
 * and go further only when that screen's processing flag is clear.
 */
package app.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import config.AppConfig;
import brarovel.ai.aiart.Activity.EnhanceActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class ResultImageTarget extends targets.ImageTarget {

    /**
     * Cast to the screen type that matches mode; a mismatched pair throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String imagePath;
    public final int mode;

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // The reload goes through the same screen that started the load.
        switch (mode) {
            case 0:
                EnhanceActivity.loadImage((EnhanceActivity) activity, imagePath);
                break;
            case 1:
                ((OutPaintActivity) activity).loadImage(imagePath);
                break;
            case 2:
                ResultActivity.loadImage((ResultActivity) activity, imagePath);
                break;
            default:
                ((SwapActivity) activity).loadResultImages(imagePath);
                break;
        }
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                AppConfig.resultBitmap = bitmap;
                AppConfig.taskName = "Enhance_image";
                AppConfig.uploadPath = imagePath;
                EnhanceActivity enhanceActivity = (EnhanceActivity) activity;
                // Maps the first matching suffix "_0.jpg" to "_3.jpg" onto index "1" to "4". For
                // example, ".../abc_2.jpg" gives "3". Any other URL leaves the previous imageIndex
                // in place.
                if (enhanceActivity.imageUrl.contains("_0.jpg")) {
                    AppConfig.imageIndex = "1";
                }
                else if (enhanceActivity.imageUrl.contains("_1.jpg")) {
                    AppConfig.imageIndex = "2";
                }
                else if (enhanceActivity.imageUrl.contains("_2.jpg")) {
                    AppConfig.imageIndex = "3";
                }
                else if (enhanceActivity.imageUrl.contains("_3.jpg")) {
                    AppConfig.imageIndex = "4";
                }
                // isRequesting is set before the check. When isProcessing is clear, a thread
                // waiting on lock is woken; when it is set, the lock is not signalled here.
                EnhanceActivity.isRequesting = true;
                if (!EnhanceActivity.isProcessing) {
                    // notify must be called while holding the lock's monitor, or it throws
                    // IllegalMonitorStateException.
                    synchronized (enhanceActivity.lock) {
                        enhanceActivity.lock.notify();
                    }
                }
                break;
            case 1:
                Bitmap outPaintBitmap = (Bitmap) resource;
                AppConfig.resultBitmap = outPaintBitmap;
                AppConfig.taskName = "Outpainting";
                AppConfig.uploadPath = imagePath;
                OutPaintActivity.isLoading = true;
                if (!OutPaintActivity.isProcessing) {
                    final OutPaintActivity outPaintActivity = (OutPaintActivity) activity;
                    outPaintActivity.scalePanel.setVisibility(View.VISIBLE);
                    // The result screen gets an empty filePath and the relative outpaint path
                    // stored earlier by the response listener.
                    Intent outPaintIntent = new Intent(outPaintActivity, SwapResultActivity.class);
                    outPaintIntent.putExtra("filePath", "");
                    outPaintIntent.putExtra("SELECTED_RATIO", outPaintActivity.selectedRatio);
                    outPaintIntent.putExtra("urlOutPaintURL", outPaintActivity.resultPath);
                    outPaintActivity.startActivity(outPaintIntent);
                    // The outpaint screen is closed once the result screen has been started.
                    outPaintActivity.finish();
                }
                break;
            case 2:
                Bitmap resultBitmap = (Bitmap) resource;
                AppConfig.resultBitmap = resultBitmap;
                final ResultActivity resultActivity = (ResultActivity) activity;
                Toast.makeText(resultActivity, "Done", Toast.LENGTH_LONG).show();
                break;
            default:
                Bitmap swapBitmap = (Bitmap) resource;
                AppConfig.taskName = "face_swap";
                AppConfig.uploadPath = imagePath;
                SwapActivity.isImageLoading = true;
                // Unlike the outpaint branch, the swap screen stays open after starting the result
                // screen.
                if (!SwapActivity.isSwapInProgress) {
                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    Date date = new Date();
                    String formattedTime = timeFormat.format(date);
                    final SwapActivity swapActivity = (SwapActivity) activity;
                    swapActivity.resultLayout.setVisibility(View.GONE);
                    Intent intent = new Intent(swapActivity, SwapResultActivity.class);
                    intent.putExtra("filePath", swapActivity.selectedFacePath);
                    intent.putExtra("urlOutPaintURL", imagePath);
                    swapActivity.startActivity(intent);
                }
                // Unlike the other branches, resultBitmap is assigned here after the flag check
                // and the screen start.
                AppConfig.resultBitmap = swapBitmap;
                return;
        }
    }

    public ResultImageTarget(androidx.appcompat.app.AppCompatActivity activity, String imagePath, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.imagePath = imagePath;

    }
}
