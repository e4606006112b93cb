package app.actions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import config.AppConfig;
import app.ui.helpers.InpaintResultCallback;
import app.ui.helpers.UiHelper;

import brarovel.ai.aiart.Activity.InpaintActivity;

/**
 * Kind 0 saves the mask and the real image to cache and goes on; any other kind closes the screen.
 */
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
                View view2 = inpaintActivity.drawingView;
                // The views must already be laid out; a width or height of 0 makes createBitmap
                // throw.
                Bitmap createBitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), Bitmap.Config.ARGB_8888);
                view2.draw(new Canvas(createBitmap));
                View view3 = inpaintActivity.ratioLayout;
                Bitmap createBitmap2 = Bitmap.createBitmap(view3.getWidth(), view3.getHeight(), Bitmap.Config.ARGB_8888);
                view3.draw(new Canvas(createBitmap2));
                // The real image is also kept in AppConfig, besides being saved as a file.
                AppConfig.realImageBitmap = createBitmap2;
                String saveBitmapToCache = InpaintActivity.saveBitmapToCache(inpaintActivity.getApplicationContext(), createBitmap, "inpaint.jpg");
                String saveBitmapToCache2 = InpaintActivity.saveBitmapToCache(inpaintActivity.getApplicationContext(), createBitmap2, "realImage.jpg");
                UiHelper.showThenRun(inpaintActivity, new InpaintResultCallback(this, saveBitmapToCache, saveBitmapToCache2));
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
