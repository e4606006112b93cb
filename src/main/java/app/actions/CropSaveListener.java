/*
 * Handles the save tap on the crop screen. It takes the cropped bitmap from the crop view and puts
 * it in AppConfig.sourceBitmap. It then writes the bitmap as a PNG into the app cache and passes
 * the written path to UiHelper.runTask inside a ProgressState. The task is scheduled only when no
 * IOException occurs during the write.
 */
package app.actions;

import android.graphics.Bitmap;
import android.view.View;

import app.ui.helpers.UiHelper;

import state.ProgressState;

import config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import brarovel.ai.aiart.Activity.Crop2Activity;

public final class CropSaveListener implements View.OnClickListener {
    public final Crop2Activity activity;

    public CropSaveListener(Crop2Activity crop2Activity) {
        this.activity = crop2Activity;
    }

    @Override
    public final void onClick(View view) {
        Crop2Activity crop2Activity = this.activity;
        // The shared field is set before any file work, so AppConfig.sourceBitmap holds the crop
        // even when the write below fails.
        Bitmap bitmap = AppConfig.sourceBitmap = crop2Activity.cropView.getCroppedImage();
        // The fixed name means each save overwrites the image cached by the previous save.
        File file = new File(crop2Activity.getApplicationContext().getCacheDir(), "image.png");
        String path = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                // The path is set only after compress returns, and the IOException handler resets
                // it to null, so a failed write schedules nothing.
                path = file.getAbsolutePath();
                fileOutputStream.close();
            } catch (Throwable th) {
                try {
                    fileOutputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException e) {
            e.printStackTrace();
            path = null;
        }
        if (path != null) {
            UiHelper.runTask(crop2Activity, new ProgressState(this, 5, path));
        }
    }
}
