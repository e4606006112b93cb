/*
 * Click listener for the inpaint screen. Kind 0 renders the drawing view and the image layout into
 * two new ARGB bitmaps at their current on-screen sizes and keeps the image bitmap in
 * AppConfig.realImageBitmap. It then writes both bitmaps to cache files and hands the two returned
 * paths to an InpaintResultCallback run through UiHelper.showThenRun. Any other kind closes the
 * activity.
 */
package app.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import config.AppConfig;
import app.ui.helpers.InpaintResultCallback;
import app.ui.helpers.UiHelper;

import brarovel.ai.aiart.Activity.InpaintActivity;

public final class InpaintSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final InpaintActivity activity;

    public InpaintSaveClickListener(InpaintActivity inpaintActivity, int kind) {
        this.kind = kind;
        this.activity = inpaintActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                InpaintActivity inpaintActivity = this.activity;
                View maskView = inpaintActivity.drawingView;
                // The views must already be laid out: a width or height of zero makes createBitmap
                // throw IllegalArgumentException.
                Bitmap maskBitmap = Bitmap.createBitmap(maskView.getWidth(), maskView.getHeight(), Bitmap.Config.ARGB_8888);
                maskView.draw(new Canvas(maskBitmap));
                View imageView = inpaintActivity.ratioLayout;
                Bitmap imageBitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
                imageView.draw(new Canvas(imageBitmap));
                AppConfig.realImageBitmap = imageBitmap;
                String maskPath = InpaintActivity.saveBitmapToCache(inpaintActivity.getApplicationContext(), maskBitmap, "inpaint.jpg");
                String imagePath = InpaintActivity.saveBitmapToCache(inpaintActivity.getApplicationContext(), imageBitmap, "realImage.jpg");
                UiHelper.showThenRun(inpaintActivity, new InpaintResultCallback(this, maskPath, imagePath));
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
