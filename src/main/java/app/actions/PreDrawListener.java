/*
 * One-shot pre-draw listener for the outpaint screen. The first time the preview container is
 * about to draw, it copies the width and height of the container into the activity and then
 * unregisters itself. Both type branches do the same work.
 */
package app.actions;

import android.view.ViewTreeObserver;

import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final OutPaintActivity activity;

    public PreDrawListener(OutPaintActivity outPaintActivity, int type) {
        this.type = type;
        this.activity = outPaintActivity;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            case 0: {
                OutPaintActivity outPaintActivity = this.activity;
                int width = outPaintActivity.previewContainer.getWidth();
                int height = outPaintActivity.previewContainer.getHeight();
                outPaintActivity.containerWidth = width;
                outPaintActivity.containerHeight = height;
                // Unregistering stops later frames from measuring again; returning true lets this
                // first draw go ahead, since layout is finished at pre-draw time and the sizes are
                // real.
                outPaintActivity.previewContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
            default: {
                OutPaintActivity outPaintActivity2 = this.activity;
                int width = outPaintActivity2.previewContainer.getWidth();
                int height = outPaintActivity2.previewContainer.getHeight();
                outPaintActivity2.containerWidth = width;
                outPaintActivity2.containerHeight = height;
                outPaintActivity2.previewContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }

        }
    }
}
