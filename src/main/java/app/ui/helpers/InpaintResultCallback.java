package app.ui.helpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.actions.InpaintSaveClickListener;
import brarovel.ai.aiart.Activity.InPaintPromptActivity;
import brarovel.ai.aiart.Activity.InpaintActivity;
import config.AppConfig;

/**
 * After the inpaint layers are saved: the preview (picture with the painted mask) goes to
 * AppConfig.previewBitmap and the prompt screen opens with the mask (filePath) and picture
 * (realImage) paths.
 */
public final class InpaintResultCallback implements Runnable {
    public final InpaintSaveClickListener listener;
    public final String maskPath;
    public final String realPath;

    public InpaintResultCallback(InpaintSaveClickListener listener, String maskPath, String realPath) {
        this.listener = listener;
        this.maskPath = maskPath;
        this.realPath = realPath;
    }

    @Override
    public void run() {
        InpaintActivity activity = listener.activity;
        // The copy is mutable, as Canvas requires, so the mask is painted onto it while
        // realImageBitmap stays unchanged.
        Bitmap preview = AppConfig.realImageBitmap.copy(Bitmap.Config.ARGB_8888, true);
        activity.drawingView.draw(new Canvas(preview));
        // It is stored before the prompt screen starts, so that screen can read it.
        AppConfig.previewBitmap = preview;
        Intent intent = new Intent(activity, InPaintPromptActivity.class);
        intent.putExtra("ratio", activity.ratio);
        intent.putExtra("selectedRatioName", activity.selectedRatioName);
        intent.putExtra("filePath", maskPath);
        intent.putExtra("realImage", realPath);
        intent.putExtra("tool", activity.tool);
        activity.startActivity(intent);
    }
}
