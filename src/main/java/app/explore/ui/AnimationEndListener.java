/*
 * Acts when a view animation ends by dismissing a dialog. In mode 0 the target is an
 * ActionRunnable whose host is a PromptClickListener: that listener's AlertDialog is dismissed,
 * and then the DetailFragment's scroll view is animated back to the top. In any other mode the
 * target is itself the AlertDialog to dismiss. Start and repeat events do nothing.
 */
package app.explore.ui;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import androidx.core.widget.NestedScrollView;

import app.dispatch.ActionRunnable;
import base.PromptClickListener;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final Object target;
    public final int mode;

    public AnimationEndListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0: {
                ActionRunnable runnable = (ActionRunnable)target;
                ((AlertDialog)((PromptClickListener)runnable.host).dialog).dismiss();
                NestedScrollView scrollView = ((DetailFragment)((PromptClickListener)runnable.host).fragment).scrollView;
                // ObjectAnimator drives setScrollY from the current offset to 0. From 1200 pixels,
                // for example, the view glides to the top over 1000 ms, slow at both ends.
                ObjectAnimator objectAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", new int[] {scrollView.getScrollY(), 0});
                objectAnimator.setDuration(1000);
                objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                objectAnimator.start();
                break;
            }
            default: {
                ((AlertDialog)target).dismiss();
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
        }
    }

    private final void handleCancel(Animation animation) {
    }

    private final void handleEnd(Animation animation) {
    }

    private final void handleRepeat(Animation animation) {
    }

    private final void handleStart(Animation animation) {
    }
}
