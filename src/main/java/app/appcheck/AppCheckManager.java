/*
 * Builds an App Check style token provider for one app instance. The constructor checks the app
 * and tracker, then derives a preferences file name from the app key. That file backs a TokenCache
 * held by a TokenStore, and a LifecycleListener is registered for foreground events. A
 * DispatchRunnable is queued on the ui executor with a fresh TaskSource, and that source's task
 * becomes tokenTask, which getToken chains from.
 */
package app.appcheck;

import adapters.ImageAdapter;

import android.content.Context;

import cache.TokenCache;

import common.Logger;

import core.AppInstance;

import dispatch.DispatchRunnable;

import inject.Provider;

import interop.TokenProvider;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import listeners.TaskListenerHolder;

import support.PrefsProvider;

import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskSource;

import timing.Limiter;

public final class AppCheckManager implements TokenProvider
{
    public ImageAdapter currentToken;
    public final Executor liteExecutor;
    public final LifecycleListener lifecycle;
    public final ArrayList listeners;
    public final Executor backgroundExecutor;
    public final Executor uiExecutor;
    public final ArrayList tokenListeners;
    public final TaskCompletionSource tokenTask;
    public final Limiter limiter;
    public final TokenStore store;

    public AppCheckManager(AppInstance app, Provider tracker, Executor executor, Executor background, Executor ui, ScheduledExecutorService scheduler)
    {
        Logger.checkNotNull(app);
        Logger.checkNotNull(tracker);

        listeners = new ArrayList();
        tokenListeners = new ArrayList();

        // Called before reading the key and context, and again after the store is built, so the
        // app is ready at both points.
        app.ensureReady();
        String appId = app.getKey();

        TokenStore tokenStore = new TokenStore();
        Context context = app.context;

        Logger.checkNotNull(context);
        Logger.checkNotEmpty(appId);

        // Putting the app key in the file name keeps each app instance's cached tokens in a
        // separate preferences file.
        String prefsName = "com.google.firebase.appcheck.store." + appId;
        PrefsProvider prefs = new PrefsProvider(1, context, prefsName);

        TokenCache tokenManager = new TokenCache(prefs);
        tokenStore.token = tokenManager;

        store = tokenStore;
        app.ensureReady();

        lifecycle = new LifecycleListener(context, this, background, scheduler);

        liteExecutor = executor;
        backgroundExecutor = background;
        uiExecutor = ui;

        final TaskSource taskSource = new TaskSource();
        // tokenTask below is this TaskSource's task, so getToken's continuations run only once
        // that task completes.
        ui.execute(new DispatchRunnable(this, 4, taskSource));

        tokenTask = taskSource.task;
        limiter = new Limiter(16);
    }

    /**
     * Each call returns a new continuation on tokenTask, run on the background executor; tokenTask
     * itself is shared and never replaced.
     */
    public final Task getToken()
    {
        return tokenTask.continueWith(backgroundExecutor, new TaskListenerHolder(this, 10));
    }
}
