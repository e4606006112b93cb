package app.explore.ui;

import brarovel.ai.aiart.Activity.MainActivity;

/**
 * Posted 2 s after the create tab's inspiration grid scrolls down: tells the main screen it is
 * scrolled down.
 */
public final class DetailScrollTask implements Runnable {
    public final ScrollWatcher owner;
    public final int mode;

    public DetailScrollTask(ScrollWatcher owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    /**
     * owner.owner must be a DetailFragment attached to a MainActivity; requireActivity() throws
     * when the fragment is detached.
     */
    @Override
    public final void run() {
        ((MainActivity) ((DetailFragment) owner.owner).requireActivity()).setScrolledDown(true);
    }
}
