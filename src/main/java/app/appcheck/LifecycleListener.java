/*
 * Links an AppCheckManager to app foreground changes. The constructor builds an EventInterceptor
 * from the manager and executors, starts the process-wide ForegroundMonitor from the application
 * context, and registers a ForegroundListener that holds this object, that handler and a Limiter
 * of 16.
 */
package app.appcheck;

import android.app.Application;
import android.content.Context;

import common.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import lifecycle.ForegroundListener;
import lifecycle.ForegroundMonitor;

import refresh.EventInterceptor;

import timing.Limiter;

public final class LifecycleListener
{
    /**
     * Volatile so that a write from one thread is seen by readers on other threads.
     */
    public volatile int retryCount;
    public final EventInterceptor refreshHandler;

    public LifecycleListener(Context context, AppCheckManager manager, Executor liteExecutor, ScheduledExecutorService scheduledExecutor)
    {
        Logger.checkNotNull(context);
        Logger.checkNotNull(manager);

        EventInterceptor handler = new EventInterceptor(manager, liteExecutor, scheduledExecutor);
        final Limiter refreshLimiter = new Limiter(16);
        refreshHandler = handler;

        // The application context must be an Application, or this cast throws.
        Application application = (Application)context.getApplicationContext();
        // init must run before instance is read on the next line.
        ForegroundMonitor.init(application);
        ForegroundMonitor monitor = ForegroundMonitor.instance;

        ForegroundListener foregroundListener = new ForegroundListener(this, handler, refreshLimiter);
        monitor.addListener(foregroundListener);
    }
}
