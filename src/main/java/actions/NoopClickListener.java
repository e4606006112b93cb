package actions;

import android.view.View;

/**
 * A click listener that does nothing (the settings "rate" row, kind 3).
 */
public final class NoopClickListener implements View.OnClickListener {
    public final int kind;

    public NoopClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
