// Stand-in for Firebase App Check's DefaultTokenRefresher: it would refresh the token in the background; nothing is
// refreshed here.
package refresh;

import app.appcheck.AppCheckManager;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class EventInterceptor {
    public final AppCheckManager manager;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public EventInterceptor(AppCheckManager manager, Executor executor, ScheduledExecutorService scheduler) {
        this.manager = manager;
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
