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
    public final boolean onTouch(View view, MotionEvent motionevent) {
        switch (mode) {
            case 0:
                int action2 = motionevent.getAction();
                SwapResultActivity swapActivity2 = this.swapActivity;
                boolean flag2 = true;
                if (action2 == MotionEvent.ACTION_DOWN) {
                    swapActivity2.resultImage.setImageBitmap(AppConfig.originalBitmap);
                    return flag2;
                }

                if (action2 == MotionEvent.ACTION_UP) {
                    swapActivity2.resultImage.setImageBitmap(AppConfig.resultBitmap);
                    return flag2;
                }
                flag2 = false;
                return flag2;

            default:
                int action = motionevent.getAction();
                SwapResultActivity swapActivity = this.swapActivity;
                boolean flag = true;
                if (action == MotionEvent.ACTION_DOWN) {
                    swapActivity.resultImage.setImageBitmap(AppConfig.swapSourceBitmap);
                    return flag;
                }

                if (action == MotionEvent.ACTION_UP) {
                    swapActivity.resultImage.setImageBitmap(AppConfig.resultBitmap);
                    return flag;
                }
                flag = false;
                return flag;


        }
    }

    public SwapResultTouchListener(SwapResultActivity swapResultActivity, int mode) {
        this.mode = mode;
        swapActivity = swapResultActivity;
    }
}
