// Stand-in for Play services Tasks' listener queue entries (the completion, success, failure and continuation
// entries of com.google.android.gms.tasks): app.ads.SerialTask holds their runnables, by kind.
package tasks;

import app.ads.SerialTask;

import java.util.concurrent.Executor;

public class ListenerEntry {
    /** SerialTask kinds. */
    public static final int CONTINUE = 7;
    public static final int CONTINUE_TASK = 8;
    public static final int COMPLETE = 9;
    public static final int FAILURE = 10;
    public static final int SUCCESS = 11;
    public static final int SUCCESS_TASK = 12;
    /** Has no SerialTask kind: run here. */
    public static final int CANCELED = -1;

    public final Executor executor;
    /** The lock guarding second, or for CONTINUE the continuation. */
    public final Object first;
    /** The listener (null once canceled), or for CONTINUE the task to complete. */
    public Object second;
    public final int kind;

    public ListenerEntry(Executor executor, Object first, Object second, int kind) {
        this.executor = executor;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Called once with the completed task. */
    public void deliver(final Task task) {
        switch (kind) {
            case SUCCESS:
                if (!task.isSuccessful()) {
                    return;
                }
                break;
            case FAILURE:
                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                break;
            case CANCELED:
                if (task.isCanceled()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (first) {
                                if (second != null) {
                                    ((ContinuationEntry) second).onCanceled();
                                }
                            }
                        }
                    });
                }
                return;
            default:
                break;
        }
        executor.execute(new SerialTask(this, kind, task));
    }

    /** Drops the listener so it is not called any more. */
    public void cancel() {
        synchronized (first) {
            second = null;
        }
    }
}
