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

    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String imagePath;
    public final int mode;

    @Override
    public final void onLoadCleared(Drawable drawable) {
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
    public final void onResourceReady(Object obj) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                AppConfig.resultBitmap = bitmap;
                AppConfig.taskName = "Enhance_image";
                AppConfig.uploadPath = imagePath;
                EnhanceActivity enhanceactivity = (EnhanceActivity) activity;
                if (enhanceactivity.imageUrl.contains("_0.jpg")) {
                    AppConfig.imageIndex = "1";
                }
                else if (enhanceactivity.imageUrl.contains("_1.jpg")) {
                    AppConfig.imageIndex = "2";
                }
                else if (enhanceactivity.imageUrl.contains("_2.jpg")) {
                    AppConfig.imageIndex = "3";
                }
                else if (enhanceactivity.imageUrl.contains("_3.jpg")) {
                    AppConfig.imageIndex = "4";
                }
                EnhanceActivity.isRequesting = true;
                if (!EnhanceActivity.isProcessing) {
                    synchronized (enhanceactivity.lock) {
                        enhanceactivity.lock.notify();
                    }
                }
                break;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                AppConfig.resultBitmap = bitmap2;
                AppConfig.taskName = "Outpainting";
                AppConfig.uploadPath = imagePath;
                OutPaintActivity.isLoading = true;
                if (!OutPaintActivity.isProcessing) {
                    final OutPaintActivity activity2 = (OutPaintActivity) activity;
                    activity2.scalePanel.setVisibility(View.VISIBLE);
                    Intent intent2 = new Intent(activity2, (Class<?>) SwapResultActivity.class);
                    intent2.putExtra("filePath", "");
                    intent2.putExtra("SELECTED_RATIO", activity2.selectedRatio);
                    intent2.putExtra("urlOutPaintURL", activity2.resultPath);
                    activity2.startActivity(intent2);
                    activity2.finish();
                }
                break;
            case 2:
                Bitmap bitmap3 = (Bitmap) obj;
                AppConfig.resultBitmap = bitmap3;
                final ResultActivity activity3 = (ResultActivity) activity;
                Toast.makeText(activity3, "Done", Toast.LENGTH_LONG).show();
                break;
            default:
                Bitmap swapBitmap = (Bitmap) obj;
                AppConfig.taskName = "face_swap";
                AppConfig.uploadPath = imagePath;
                SwapActivity.isImageLoading = true;
                if (!SwapActivity.isSwapInProgress) {
                    SimpleDateFormat simpledateformat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    Date date = new Date();
                    String s = simpledateformat.format(date);
                    final SwapActivity swapActivity = (SwapActivity) activity;
                    swapActivity.resultLayout.setVisibility(View.GONE);
                    Intent intent = new Intent(swapActivity, (Class<?>) SwapResultActivity.class);
                    intent.putExtra("filePath", swapActivity.selectedGroupName);
                    intent.putExtra("urlOutPaintURL", imagePath);
                    swapActivity.startActivity(intent);
                }
                AppConfig.resultBitmap = swapBitmap;
                return;
        }
    }

    public ResultImageTarget(androidx.appcompat.app.AppCompatActivity baseactivity, String s, int mode) {
        this.mode = mode;
        activity = baseactivity;
        imagePath = s;

    }
}
