// Stand-in for Firebase App Check's start-up runnable (kind 4): with no stored token to load, it completes the
// manager's start-up task.
package dispatch;

import tasks.TaskSource;

public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final TaskSource source;

    public DispatchRunnable(Object owner, int kind, TaskSource source) {
        this.owner = owner;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        source.task.setResult(null);
    }
}
