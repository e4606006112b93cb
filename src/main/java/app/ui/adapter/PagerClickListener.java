package app.ui.adapter;

import android.view.View;

import app.dispatch.ActionRunnable2;
import app.ui.helpers.UiHelper;

/**
 * Click on an onboarding page; hands the work to the adapter's executor.
 */
public final class PagerClickListener
   implements View.OnClickListener {
   public final OnboardingPagerAdapter page;
   public final int position;

   public PagerClickListener(OnboardingPagerAdapter holder, int position) {
      this.page = holder;
      this.position = position;
   }

   public final void onClick(View view) {
      OnboardingPagerAdapter adapter = this.page;
      // The code 28 picks which action ActionRunnable2 runs; the position is kept on this
      // listener.
      UiHelper.runOnUi(adapter.executor, new ActionRunnable2(this, 28));
   }
}
