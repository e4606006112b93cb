/*
 * Runnable that tells the hosting MainActivity whether the explore list is scrolled down, after
 * the delay the mode-0 ScrollWatcher posts it with; mode 0 sends true, any other mode false.
 */
package app.explore.ui;

import brarovel.ai.aiart.Activity.MainActivity;

public final class DelayedToggleTask implements Runnable {
    public final ScrollWatcher owner;
    public final int mode;

    public DelayedToggleTask(ScrollWatcher owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((MainActivity) ((ExploreListFragment) owner.owner).requireActivity()).setScrolledDown(true);
                break;
            default:
                ((MainActivity) ((ExploreListFragment) owner.owner).requireActivity()).setScrolledDown(false);
        }
    }
}
