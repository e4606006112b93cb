package handler;

import android.os.Handler;
import android.os.Message;

import app.explore.ui.HomeFragment;

/**
 * Kind 2: moves the explore tab's banner to the next page (back to the first after the last) and
 * asks for the next move in 3 s.
 */
public final class BannerCallback implements Handler.Callback {
    public final HomeFragment fragment;
    public final int kind;

    public BannerCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        HomeFragment f = fragment;
        // Wraps to the first page after the last: with 4 pages, page 3 goes to (3 + 1) % 4 = 0. An
        // empty pagerList makes this divide by zero.
        f.currentPage = (f.bannerPager.getCurrentItem() + 1) % f.pagerList.size();
        f.bannerPager.setCurrentItem(f.currentPage, true);
        // Each move schedules the next one, so the banner keeps cycling every 3 s.
        f.handler.sendEmptyMessageDelayed(0, 3000);
        return true;
    }
}
