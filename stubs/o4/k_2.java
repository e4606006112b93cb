// Stand-in for Firebase Crashlytics' uncaught-exception callable (obfuscated name; Firebase is not served): crash
// reporting records nothing, so handling the crash is a task that is already done.
package o4;

import java.util.concurrent.Callable;

import factory.TaskFactory;

public final class k_2 implements Callable {
    public final n_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final W1.s_2 settingsProvider;

    public k_2(n_2 controller, long timestamp, Throwable throwable, Thread thread, W1.s_2 settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object call() {
        return TaskFactory.forResult(null);
    }
}
