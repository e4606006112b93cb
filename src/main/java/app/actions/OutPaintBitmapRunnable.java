/*
 * Runnable that writes the shared AppConfig.bitmap through the out-paint activity's
 * saveScaledBitmap, reaching that activity via the owning click listener.
 */
package app.actions;

import config.AppConfig;
import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintBitmapRunnable implements Runnable {
    public final int mode;
    public final OutPaintClickListener owner;

    /**
     * Mode only selects a switch branch: 0 uses case 0, and every other value falls to default.
     */
    public OutPaintBitmapRunnable(OutPaintClickListener outPaintClickListener, int mode) {
        this.mode = mode;
        this.owner = outPaintClickListener;
    }

    @Override
    public final void run() {
        // Both modes save the shared bitmap at the activity's canvas size
        switch (this.mode) {
            case 0: {
                OutPaintClickListener outPaintClickListener = this.owner;
                // Canvas width and height are read when run executes, so they reflect the
                // activity's size at that time rather than when this runnable was built.
                outPaintClickListener.outPaintActivity.saveScaledBitmap(AppConfig.bitmap, outPaintClickListener.outPaintActivity.canvasWidth, outPaintClickListener.outPaintActivity.canvasHeight);
                return;
            }
            default: {
                OutPaintActivity outPaintActivity = this.owner.outPaintActivity;
                outPaintActivity.saveScaledBitmap(AppConfig.bitmap, outPaintActivity.canvasWidth, outPaintActivity.canvasHeight);
                return;
            }
        }
    }
}
