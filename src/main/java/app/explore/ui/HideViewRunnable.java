/*
 * Hides the detail screen's close button when run, setting it to GONE so that it also frees its
 * layout space. Its owner is a ScrollWatcher whose own owner field must hold a DetailFragment, or
 * the cast throws.
 */
package app.explore.ui;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final ScrollWatcher owner;
    public final int mode;

    public HideViewRunnable(ScrollWatcher owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Both branches hide the close button, so the mode value never changes
        // the outcome.
        switch (mode) {
            case 0: {
                DetailFragment fragment = (DetailFragment)owner.owner;
                fragment.closeButton.setVisibility(View.GONE);
                break;
            }
            default: {
                DetailFragment fragment = (DetailFragment)owner.owner;
                fragment.closeButton.setVisibility(View.GONE);
                break;
            }
        }
    }
}
