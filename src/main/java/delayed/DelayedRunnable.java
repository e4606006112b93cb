package delayed;

import brarovel.ai.aiart.Activity.OutPaintActivity;

/**
 * Kind 14, posted 2 s after the outpaint screen opens: measures the laid-out frame and picture.
 */
public final class DelayedRunnable implements Runnable {
    public final OutPaintActivity activity;
    public final int kind;

    public DelayedRunnable(OutPaintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The delay lets the views lay out and report real sizes before they are measured. The
        // kind is not read.
        OutPaintActivity.setupLayoutListeners(activity);
    }
}
