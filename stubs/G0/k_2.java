// Stand-in for the Google Mobile Ads SDK's fade-in listener of the interstitial close button (obfuscated name):
// however the fade ends, the button is left fully shown.
package G0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.delegate.CloseButtonLayout;

public class k_2 extends AnimatorListenerAdapter {
    public final CloseButtonLayout layout;

    public k_2(CloseButtonLayout layout, int kind) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.closeButton.setAlpha(1.0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        layout.closeButton.setAlpha(1.0f);
    }
}
