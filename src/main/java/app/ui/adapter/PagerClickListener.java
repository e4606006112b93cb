package app.ui.adapter;

import android.view.View;

import app.dispatch.ActionRunnable2;
import app.ui.helpers.UiHelper;

/**
 * Click on a banner page; hands the work to the adapter's activity.
 */
public final class PagerClickListener
   implements View.OnClickListener {
   public final BannerPagerAdapter adapter;
   public final int position;

   public PagerClickListener(BannerPagerAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public final void onClick(View view) {
      // The code 28 picks which action ActionRunnable2 runs; the position is kept on this
      // listener.
      UiHelper.runOnUi(adapter.activity, new ActionRunnable2(this, 28));
   }
}
