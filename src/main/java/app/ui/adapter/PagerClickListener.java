package app.ui.adapter;

import android.view.View;

import app.action.ActionRunnable2;
import app.util.UiHelper;

/**
 * Click on an onboarding page; hands the work to the adapter's executor.
 */
public final class PagerClickListener
   implements View.OnClickListener {
   public final OnboardingPagerAdapter holder;
   public final int position;

   public PagerClickListener(OnboardingPagerAdapter holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   public final void onClick(View view) {
      OnboardingPagerAdapter adapter = this.holder;
      // The code 28 picks which action ActionRunnable2 runs; the position is kept on this
      // listener.
      UiHelper.runOnUi(adapter.executor, new ActionRunnable2(this, 28));
   }
}
