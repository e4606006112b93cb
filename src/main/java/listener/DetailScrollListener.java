package listener;

import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import ads.request.DispatchRunnable;
import app.explore.ui.DetailFragment;
import brarovel.ai.aiart.Activity.MainActivity;

/**
 * Scroll of the create tab: scrolling down marks it scrolled and, 500 ms later, shows the
 * scroll-to-top button and the ad (DispatchRunnable kind 23); back at the top both go away.
 */
public final class DetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final DetailFragment delegate;

    public DetailScrollListener(DetailFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only a downward scroll (scrollY growing) schedules the delayed show, and each such
        // scroll event posts another runnable.
        if (scrollY > oldScrollY) {
            new Handler().postDelayed(new DispatchRunnable(this, 23), 500L);
            delegate.isScrolled = true;
        }
        // While the view can still scroll up it is not at the top, so nothing is hidden.
        if (view.canScrollVertically(-1)) {
            return;
        }
        // Back at the top the flag, the button and the ad are all cleared at once.
        delegate.isScrolled = false;
        delegate.closeButton.setVisibility(View.GONE);
        ((MainActivity) delegate.requireActivity()).setAdVisible(false);
    }
}
