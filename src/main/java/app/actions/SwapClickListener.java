/*
 * Click listener for the face swap screen, chosen by kind: close the activity, show the upload
 * help panel with a looping animation, hide that panel, open PrimeActivity, or start a swap. A
 * swap needs a selected face (AppConfig.selectedFaceId not "0"), and for non-premium users a
 * positive stored credit, one of which is spent. Only that non-premium path also shows the result
 * layout and runs UiHelper.loadThenRun. Depending on the ai_faceswap_enable preference, the swap
 * either calls SwapActivity.uploadFaceSwapRequest or first loads the selected image as a bitmap
 * into an ImageLoadTarget.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import config.AppConfig;
import java.util.concurrent.Executor;
import com.bumptech.glide.util.Executors;
import app.dispatch.ActionRunnable;
import app.ui.helpers.UiHelper;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.R;

public final class SwapClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 shows help, 2 hides help and 3 opens PrimeActivity; every value above 3 starts a
     * swap.
     */
    public final int kind;
    public final SwapActivity activity;

    public SwapClickListener(SwapActivity swapActivity, int kind) {
        this.kind = kind;
        this.activity = swapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                SwapActivity swapActivity = this.activity;
                swapActivity.uploadLayout.setVisibility(View.VISIBLE);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) swapActivity.findViewById(R.id.animation_viewForSwap);
                lottieAnimationView.setAnimation("face_swap_help/data.json");
                lottieAnimationView.setImageAssetsFolder("face_swap_help/images/");
                // Sets the loop count only; this branch does not call playAnimation.
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
                return;
            case 2:
                this.activity.uploadLayout.setVisibility(View.GONE);
                return;
            case 3:
                Context context = this.activity;
                context.startActivity(new Intent(context, PrimeActivity.class));
                return;
            default:
                Locale locale = Locale.getDefault();
                new SimpleDateFormat("HH:mm:ss", locale).format(new Date());
                // The string "0" means no face is picked; this check runs before any credit is
                // spent.
                if (AppConfig.selectedFaceId.equals("0")) {
                    Toast.makeText(this.activity, "Please Select Face Pic", Toast.LENGTH_SHORT).show();
                    return;
                }
                SwapActivity swapActivity2 = this.activity;
                if (!swapActivity2.prefManager.getIsPremium()) {
                    int credits = swapActivity2.prefManager.getInt("credit");
                    // With 1 credit the stored value becomes 0 and this swap goes ahead; the next
                    // attempt then shows the limit toast.
                    if (credits > 0) {
                        int remaining = credits - 1;
                        swapActivity2.prefManager.setInt("credit", remaining);
                        swapActivity2.resultLayout.setVisibility(View.VISIBLE);
                        UiHelper.loadThenRun(swapActivity2, new ActionRunnable(this, 22));
                        if (!swapActivity2.adsPref.getAi_faceswap_enable()) {
                            Executor mainExecutor = Executors.mainThreadExecutor();
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(swapActivity2).asBitmap().load(swapActivity2.selectedImageUrl);
                            // Non-premium loads pass kind 1 to ImageLoadTarget; the premium path
                            // below passes kind 0.
                            requestBuilder.into(new ImageLoadTarget(this, 1));
                            return;
                        } else {
                            SwapActivity.uploadFaceSwapRequest(swapActivity2, swapActivity2.selectedImageUrl, swapActivity2.selectedFacePath);
                            return;
                        }
                    }
                    // Reached only when the credit is 0 or less; nothing is charged or started.
                    Toast.makeText(swapActivity2, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!swapActivity2.adsPref.getAi_faceswap_enable()) {
                    // Premium path: no credit check, no result layout and no loadThenRun, only the
                    // swap itself.
                    Executor mainExecutor2 = Executors.mainThreadExecutor();
                    com.bumptech.glide.RequestBuilder requestBuilder2 = com.bumptech.glide.Glide.with(swapActivity2).asBitmap().load(swapActivity2.selectedImageUrl);
                    requestBuilder2.into(new ImageLoadTarget(this, 0));
                    return;
                } else {
                    SwapActivity.uploadFaceSwapRequest(swapActivity2, swapActivity2.selectedImageUrl, swapActivity2.selectedFacePath);
                    return;
                }
        }
    }
}
