/*
 * Runnable for the subscription screen: mode 0 shows the back button and any other mode starts the
 * activity's scale animation.
 */
package app.actions;

import android.view.View;

import brarovel.ai.aiart.Activity.PrimeActivity;

public final class PrimeUiRunnable implements Runnable {
    public final int mode;
    public final PrimeActivity activity;

    public PrimeUiRunnable(PrimeActivity primeActivity, int mode) {
        this.mode = mode;
        this.activity = primeActivity;
    }

    @Override
    public final void run() {
        PrimeActivity primeActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Only VISIBLE is set; nothing in this class hides the button again.
                primeActivity.backButton.setVisibility(View.VISIBLE);
                return;
            default:
                primeActivity.startScaleAnimation();
                return;
        }
    }
}
