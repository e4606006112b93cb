/*
 * Click handler that opens or closes the out-paint ratio panel together with two looping help
 * animations. Mode 0 shows the panel and starts both animations from bundled assets, and any other
 * mode hides the panel and cancels them.
 */
package app.actions;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import brarovel.ai.aiart.Activity.OutPaintActivity;

public final class OutPaintHelpToggleListener implements View.OnClickListener {
    public final int mode;
    public final OutPaintActivity activity;
    public final LottieAnimationView helpAnimation;
    public final LottieAnimationView zoomAnimation;

    public OutPaintHelpToggleListener(OutPaintActivity outPaintActivity, LottieAnimationView helpView, LottieAnimationView zoomView, int mode) {
        this.mode = mode;
        this.activity = outPaintActivity;
        this.helpAnimation = helpView;
        this.zoomAnimation = zoomView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The panel is shown before the animations load so they play inside a visible
                // view.
                this.activity.ratioPanel.setVisibility(View.VISIBLE);
                LottieAnimationView helpView = this.helpAnimation;
                // The JSON and its image folder must come from the same asset subfolder, since the
                // image folder is where Lottie looks up the bitmaps the JSON names.
                helpView.setAnimation("bg_expansion_help/custom/data.json");
                helpView.setImageAssetsFolder("bg_expansion_help/custom/images/");
                helpView.playAnimation();
                // INFINITE keeps the animation looping until the other mode calls cancelAnimation.
                helpView.setRepeatCount(LottieDrawable.INFINITE);
                LottieAnimationView zoomView = this.zoomAnimation;
                zoomView.setAnimation("bg_expansion_help/zoom_out/data.json");
                zoomView.setImageAssetsFolder("bg_expansion_help/zoom_out/images/");
                zoomView.playAnimation();
                zoomView.setRepeatCount(LottieDrawable.INFINITE);
                return;
            default:
                // GONE, so the panel also gives up its layout space.
                this.activity.ratioPanel.setVisibility(View.GONE);
                // Cancelling stops both loops so they do not keep running while the panel is gone.
                this.helpAnimation.cancelAnimation();
                this.zoomAnimation.cancelAnimation();
                return;
        }
    }
}
