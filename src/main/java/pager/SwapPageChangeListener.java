package pager;

import androidx.viewpager2.widget.ViewPager2;

import brarovel.ai.aiart.Activity.SwapActivity;

/**
 * Kind 2: the face-swap template pager shows the buttons of the template swiped to.
 */
public final class SwapPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SwapActivity activity;
    public final int kind;

    public SwapPageChangeListener(SwapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position is passed unchanged, so it must match the template's index in
        // SwapActivity.
        activity.showSwapPage(position);
    }
}
