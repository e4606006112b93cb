/*
 * Press-and-hold comparison on the result image: pressing shows a before image, and lifting shows
 * AppConfig.resultBitmap again. Mode 0 uses AppConfig.originalBitmap as the before image; any
 * other mode uses AppConfig.swapSourceBitmap.
 */
package app.actions;

import android.view.MotionEvent;
import android.view.View;

import config.AppConfig;
import brarovel.ai.aiart.Activity.SwapResultActivity;

public final class SwapResultTouchListener implements android.view.View.OnTouchListener {

    public final SwapResultActivity swapActivity;
    public final int mode;

    // While pressed the other image is shown, on release the result comes back.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                int action2 = event.getAction();
                SwapResultActivity swapActivity2 = this.swapActivity;
                boolean handled2 = true;
                // Returning true for ACTION_DOWN claims the gesture, so the later ACTION_UP
                // reaches this listener.
                if (action2 == MotionEvent.ACTION_DOWN) {
                    swapActivity2.resultImage.setImageBitmap(AppConfig.originalBitmap);
                    return handled2;
                }

                if (action2 == MotionEvent.ACTION_UP) {
                    swapActivity2.resultImage.setImageBitmap(AppConfig.resultBitmap);
                    return handled2;
                }
                // Other actions, such as move or cancel, return false and leave the image
                // unchanged.
                handled2 = false;
                return handled2;

            default:
                int action = event.getAction();
                SwapResultActivity swapActivity = this.swapActivity;
                boolean handled = true;
                if (action == MotionEvent.ACTION_DOWN) {
                    // Works the same as mode 0, but with the swap source picture as the before
                    // image.
                    swapActivity.resultImage.setImageBitmap(AppConfig.swapSourceBitmap);
                    return handled;
                }

                if (action == MotionEvent.ACTION_UP) {
                    swapActivity.resultImage.setImageBitmap(AppConfig.resultBitmap);
                    return handled;
                }
                handled = false;
                return handled;


        }
    }

    public SwapResultTouchListener(SwapResultActivity activity, int mode) {
        this.mode = mode;
        swapActivity = activity;
    }
}
