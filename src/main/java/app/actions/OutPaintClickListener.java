/*
 * One click listener shared by several controls on the outpaint screen, with the mode fixed at
 * construction choosing the action. Mode 0 shows the ratio picker, mode 1 shows the scale
 * controls, mode 2 starts the expand step, and any other mode closes the screen. Modes 0 and 1
 * switch which tab label is highlighted and which controls are visible: zoom in or zoom out, and
 * the seek bar or the ratio list. Mode 2 is gated like the crop screen: premium users go straight
 * through, others spend one stored credit, and users with no credit see a limit toast.
 */
package app.actions;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.R;

public final class OutPaintClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final OutPaintActivity outPaintActivity;

    @Override
    public final void onClick(final View view) {
        switch(mode) {
            case 0:
                OutPaintActivity activity = outPaintActivity;
                activity.promptText.setTextColor(activity.getColor(R.color.accent));
                activity.sizeText.setTextColor(activity.getColor(R.color.text_unselected));
                activity.zoomInButton.setVisibility(View.VISIBLE);
                activity.zoomOutButton.setVisibility(View.GONE);
                activity.scaleSeekBar.setVisibility(View.GONE);
                activity.ratioList.setVisibility(View.VISIBLE);
                // The image's own ratio is computed from its width and height, while the container
                // is reset to square.
                String ratio = activity.computeRatio(activity.imageWidth, activity.imageHeight);
                activity.setImageRatio(ratio);
                activity.setContainerRatio("1:1");
                OutPaintActivity.setupLayoutListeners(activity);
                break;

            case 1:
                OutPaintActivity activity1 = outPaintActivity;
                activity1.sizeText.setTextColor(activity1.getColor(R.color.accent));
                activity1.promptText.setTextColor(activity1.getColor(R.color.text_unselected));
                activity1.zoomOutButton.setVisibility(View.VISIBLE);
                activity1.zoomInButton.setVisibility(View.GONE);
                activity1.scaleSeekBar.setVisibility(View.VISIBLE);
                activity1.ratioList.setVisibility(View.GONE);
                // Center the preview image inside its container
                int containerWidth = activity1.previewContainer.getWidth();
                int containerHeight = activity1.previewContainer.getHeight();
                int imageWidth = activity1.previewImage.getWidth();
                int imageHeight = activity1.previewImage.getHeight();
                // For example, a 1000x800 container and a 600x400 image place the image at x=200,
                // y=200. An image larger than its container gets negative offsets.
                float centeredX = (float) (containerWidth - imageWidth) / 2.0f;
                activity1.previewImage.setX(centeredX);

                float centeredY = (float) (containerHeight - imageHeight) / 2.0f;
                activity1.previewImage.setY(centeredY);

                String ratioText = "Invalid Aspect Ratio";
                int canvasW = activity1.scaledWidth;
                int canvasH = activity1.scaledHeight;
                // A zero width or height keeps "Invalid Aspect Ratio" and avoids dividing by zero.
                if (canvasW != 0 && canvasH != 0) {
                    int gcd;
                    if((gcd = OutPaintActivity.gcd(canvasW, canvasH)) != 0) {
                        // The size is reduced by its greatest common divisor. For example,
                        // 1200x900 with gcd 300 gives "4:3".
                        ratioText = (canvasW / gcd) + ":" + (canvasH / gcd);
                    }
                }

                activity1.setContainerRatio(ratioText);
                break;

            case 2:
                OutPaintActivity activity2 = outPaintActivity;
                boolean isPremium = activity2.prefManager.getIsPremium();

                if (isPremium) {
                    activity2.scalePanel.setVisibility(View.VISIBLE);
                    OutPaintActivity.setupLayoutListeners(activity2);
                    // The runnable runs two seconds later on this thread's looper. Its mode
                    // argument is 0 on the premium path and 1 on the credit path.
                    new Handler().postDelayed(new OutPaintBitmapRunnable(this, 0), 2000L);
                    return;
                }

                int credit = activity2.prefManager.getInt("credit");
                if (credit > 0) {
                    // The credit is spent on the tap, before the delayed work runs. For example, 1
                    // credit becomes 0, and the next tap shows the toast.
                    int newCredit = credit - 1;
                    activity2.prefManager.setInt("credit", newCredit);
                    activity2.scalePanel.setVisibility(View.VISIBLE);
                    OutPaintActivity.setupLayoutListeners(activity2);
                    new Handler().postDelayed(new OutPaintBitmapRunnable(this, 1), 2000L);
                    return;
                }

                Toast.makeText(activity2, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                break;

            default:
                // Any mode other than 0, 1 or 2 closes the outpaint screen.
                outPaintActivity.finish();
        }
    }

    public OutPaintClickListener(OutPaintActivity outpaintactivity, int mode) {
        this.mode = mode;
        outPaintActivity = outpaintactivity;
    }
}
