// Stand-in for Firebase App Check's background state listener of its token refresher.
package lifecycle;

import app.appcheck.LifecycleListener;

import refresh.EventInterceptor;

import timing.Limiter;

public final class ForegroundListener {
    public final LifecycleListener owner;
    public final EventInterceptor refresher;
    public final Limiter clock;

    public ForegroundListener(LifecycleListener owner, EventInterceptor refresher, Limiter clock) {
        this.owner = owner;
        this.refresher = refresher;
        this.clock = clock;
    }
}
