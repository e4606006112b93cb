/*
 * Runnable that measures the outpaint preview image after layout. It copies the image size into
 * the activity, computes how far the image sits from the top-left corner of the preview container
 * on screen, and shows that gap as text. Type 0 does only this. Any other type also resets the
 * static centre and box fields of OutPaintActivity to the middle and full size of the image. It
 * must run after layout, when getWidth and getLocationOnScreen return real values.
 */
package app.actions;

import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class GapUpdater implements Runnable {
    public final int type;
    public final OutPaintActivity activity;

    public GapUpdater(OutPaintActivity outPaintActivity, int type) {
        this.type = type;
        this.activity = outPaintActivity;
    }

    @Override
    public final void run() {
        OutPaintActivity outPaintActivity = this.activity;
        switch (this.type) {
            case 0: {
                int width = outPaintActivity.previewImage.getWidth();
                int height = outPaintActivity.previewImage.getHeight();
                outPaintActivity.imageWidth = width;
                outPaintActivity.imageHeight = height;
                // Offset of the image frame inside the preview container
                int[] containerLocation = new int[2];
                // Both positions are screen coordinates, so their difference is the offset inside
                // the container wherever the container sits on screen. Example: a container at (0,
                // 200) and an image at (40, 260) give gapLeft 40 and gapTop 60.
                outPaintActivity.previewContainer.getLocationOnScreen(containerLocation);
                int containerX = containerLocation[0];
                int containerY = containerLocation[1];
                int[] frameLocation = new int[2];
                outPaintActivity.previewImage.getLocationOnScreen(frameLocation);
                int frameX = frameLocation[0];
                int frameY = frameLocation[1];
                outPaintActivity.gapLeft = (int) (float) (frameX - containerX);
                outPaintActivity.gapTop = (int) (float) (frameY - containerY);
                outPaintActivity.gapInfoText.setText("Gap from left: " + outPaintActivity.gapLeft + "px\nGap from top: " + outPaintActivity.gapTop + "px");
                return;
            }
            default: {
                int width = outPaintActivity.previewImage.getWidth();
                int height = outPaintActivity.previewImage.getHeight();
                outPaintActivity.imageWidth = width;
                outPaintActivity.imageHeight = height;
                // This is integer division: an image 1025 pixels wide gives centerX 512, and one
                // 1024 high gives centerY 512.
                OutPaintActivity.centerX = width / 2;
                OutPaintActivity.centerY = height / 2;
                OutPaintActivity.boxWidth = width;
                OutPaintActivity.boxHeight = height;
                int halfWidth = OutPaintActivity.centerX;
                int halfWidthCopy = OutPaintActivity.centerX;
                int[] containerLocation = new int[2];
                outPaintActivity.previewContainer.getLocationOnScreen(containerLocation);
                int containerX = containerLocation[0];
                int containerY = containerLocation[1];
                int[] frameLocation = new int[2];
                outPaintActivity.previewImage.getLocationOnScreen(frameLocation);
                int frameX = frameLocation[0];
                int frameY = frameLocation[1];
                outPaintActivity.gapLeft = (int) (float) (frameX - containerX);
                outPaintActivity.gapTop = (int) (float) (frameY - containerY);
                outPaintActivity.gapInfoText.setText("Gap from left: " + outPaintActivity.gapLeft + "px\nGap from top: " + outPaintActivity.gapTop + "px");
                return;
            }
        }
    }
}
