/*
 * Click handler for the subscription screen whose mode picks the action. Modes 1 to 3 select the
 * yearly, monthly or weekly plan by setting the activity's isActive and isPurchasing flags and
 * restyling the three plan cards. Mode 4 builds a new object with CountdownBuilder into
 * monthlyCountdown, and the default mode hands a runnable to one of three countdown objects chosen
 * from those flags. Mode 0 passes its own runnable to UiHelper.runAction.
 */
package app.actions;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import builder.CountdownBuilder;
import callbacks.ClientCallback;
import app.ui.helpers.UiHelper;
import app.libversion.MultiWrapper;
import app.dispatch.ActionRunnable;
import app.dispatch.ActionRunnable2;
import app.ui.TaskRunnable;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.R;

public final class PrimeClickListener implements View.OnClickListener {
    public final int mode;
    public final PrimeActivity activity;

    public PrimeClickListener(PrimeActivity primeActivity, int mode) {
        this.mode = mode;
        this.activity = primeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                UiHelper.runAction(this.activity, new ActionRunnable2(this, 23));
                return;
            case 1: {
                PrimeActivity primeActivity = this.activity;
                // Yearly is the only selection that sets isActive; the default branch reads these
                // flags, so each plan case sets both.
                primeActivity.isActive = true;
                primeActivity.isPurchasing = false;
                // 0 is View.VISIBLE and 8 is View.GONE, so only the chosen plan's check mark shows
                // and the others give up their space.
                primeActivity.yearlyCheck.setVisibility(0);
                primeActivity.monthlyCheck.setVisibility(8);
                primeActivity.weeklyCheck.setVisibility(8);
                // The unselected cards get a dark tint and the chosen card's tint is cleared to
                // null, restoring its default background. Its badge becomes hot_ic and the other
                // two become best_val.
                primeActivity.monthlyPlanLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
                primeActivity.weeklyPlanLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
                primeActivity.yearlyPlanLayout.setBackgroundTintList(null);
                primeActivity.yearlyBadge.setImageResource(R.drawable.hot_ic);
                primeActivity.monthlyBadge.setImageResource(R.drawable.best_val);
                primeActivity.weeklyBadge.setImageResource(R.drawable.best_val);
                return;
            }
            case 2: {
                PrimeActivity primeActivity = this.activity;
                primeActivity.isActive = false;
                // Monthly is the only selection that sets isPurchasing.
                primeActivity.isPurchasing = true;
                primeActivity.yearlyCheck.setVisibility(8);
                primeActivity.monthlyCheck.setVisibility(0);
                primeActivity.weeklyCheck.setVisibility(8);
                primeActivity.yearlyPlanLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
                primeActivity.weeklyPlanLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
                primeActivity.monthlyPlanLayout.setBackgroundTintList(null);
                primeActivity.monthlyBadge.setImageResource(R.drawable.hot_ic);
                primeActivity.yearlyBadge.setImageResource(R.drawable.best_val);
                primeActivity.weeklyBadge.setImageResource(R.drawable.best_val);
                return;
            }
            case 3: {
                PrimeActivity primeActivity = this.activity;
                primeActivity.isActive = false;
                // Weekly clears both flags, which the default branch treats as its last case.
                primeActivity.isPurchasing = false;
                primeActivity.yearlyCheck.setVisibility(8);
                primeActivity.monthlyCheck.setVisibility(8);
                primeActivity.weeklyCheck.setVisibility(0);
                primeActivity.yearlyPlanLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
                primeActivity.monthlyPlanLayout.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#292929")));
                primeActivity.weeklyPlanLayout.setBackgroundTintList(null);
                primeActivity.weeklyBadge.setImageResource(R.drawable.hot_ic);
                primeActivity.yearlyBadge.setImageResource(R.drawable.best_val);
                primeActivity.monthlyBadge.setImageResource(R.drawable.best_val);
                return;
            }
            case 4: {
                PrimeActivity primeActivity = this.activity;
                // Builds a billing client for the activity and keeps it as monthlyCountdown before h
                // is called with the follow-up runnable.
                CountdownBuilder builder = new CountdownBuilder(primeActivity);
                builder.prepare();
                builder.listener = new ClientCallback(2);
                (primeActivity.monthlyCountdown = builder.build()).h(new ActionRunnable(primeActivity, 20));
                return;
            }
            default: {
                PrimeActivity primeActivity = this.activity;
                // isPurchasing is tested before isActive. Tracing the plan cases: after monthly
                // (isPurchasing true) yearlyCountdown is used, after yearly (isActive true)
                // weeklyCountdown is used, and after weekly (both false) monthlyCountdown is used.
                if (primeActivity.isPurchasing) {
                    primeActivity.yearlyCountdown.h(new MultiWrapper(this, 24));
                    return;
                } else if (primeActivity.isActive) {
                    primeActivity.weeklyCountdown.h(new TaskRunnable(this, 26));
                    return;
                } else {
                    primeActivity.monthlyCountdown.h(new ActionRunnable2(this, 24));
                    return;
                }
            }
        }
    }
}
