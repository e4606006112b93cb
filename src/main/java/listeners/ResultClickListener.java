package listeners;

import android.view.View;

/**
 * Result screen's picture (kind 2) and compare button (kind 1): a tap does nothing by itself (the
 * compare button works while held, see touch.ResultTouchListener).
 */
public final class ResultClickListener implements View.OnClickListener {
    public final int kind;

    public ResultClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * This is empty for both kinds. The compare button acts through ResultTouchListener while it
     * is held.
     */
    @Override
    public final void onClick(View view) {
    }
}
