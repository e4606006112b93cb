package app.actions;

import brarovel.ai.aiart.Activity.SplashActivity;

/**
 * The splash screen a price lookup step reports to (SplashInitListener is one).
 */
public abstract class SplashCallback {
    /**
     * Kept as long as the callback lives, so a pending lookup keeps the splash screen reachable.
     */
    public final SplashActivity activity;

    protected SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
