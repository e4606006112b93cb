package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.ads.SerialTask;
import brarovel.ai.aiart.Activity.SelectActivity;
import brarovel.ai.aiart.Activity.SelectMixActivity;

/**
 * End of a picture screen's opening animation (the preview moving up): the gallery below it
 * shows again. Kind 6 is SelectActivity's, kind 7 SelectMixActivity's; the target is the
 * SerialTask that ran the animation.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SerialTask target;
    public final int kind;

    public AnimatorEndListener(SerialTask target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Every kind other than 6 casts the owner to SelectMixActivity. A target whose owner is a
        // different screen throws ClassCastException.
        switch (kind) {
            case 6:
                ((SelectActivity) target.owner).coordinatorLayout.setVisibility(View.VISIBLE);
                return;
            default:
                ((SelectMixActivity) target.owner).coordinatorLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
