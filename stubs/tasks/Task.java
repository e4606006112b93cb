// Stand-in for Play services Tasks' Task (com.google.android.gms.tasks.Task with its implementation): a result that
// completes once, with listeners and continuations run on the executors they were added with.
package tasks;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * The one task implementation. The app names it under several names (TaskFuture, TaskHandle, ConfigFetcher,
 * ChainedTask, TaskImpl, TaskCompletion, ...); each is a subclass in one line, and every task made here is a
 * {@link TaskCompletion}, so it fits all of them.
 */
public abstract class Task {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    /** Entries waiting for completion; {@link #notifyListeners()} hands each one the task once. */
    public final Queue listenerQueue = new ConcurrentLinkedQueue();

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** The result; throws {@link TaskFailure} with the failure as cause, or CancellationException. */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskFailure(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void addSuccessListener(Executor executor, SuccessCallback listener) {
        add(new ListenerEntry(executor, new Object(), listener, ListenerEntry.SUCCESS));
    }

    public void addFailureListener(Executor executor, FailureCallback listener) {
        add(new ListenerEntry(executor, new Object(), listener, ListenerEntry.FAILURE));
    }

    /**
     * Takes a ContinuationEntry, not an OnCanceledListener as in Play services.
     */
    public void addCanceledListener(Executor executor, ContinuationEntry listener) {
        add(new ListenerEntry(executor, new Object(), listener, ListenerEntry.CANCELED));
    }

    /** A task completed with what the continuation returns for this task. */
    public TaskCompletion continueWith(Executor executor, TaskContinuation continuation) {
        TaskCompletion next = new TaskCompletion();
        add(new ListenerEntry(executor, continuation, next, ListenerEntry.CONTINUE));
        return next;
    }

    /** A task completed like the task that the continuation returns for this task. */
    public TaskCompletion continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskCompletion next = new TaskCompletion();
        add(new ContinuationEntry(executor, continuation, next, ListenerEntry.CONTINUE_TASK));
        return next;
    }

    /** Like continueWithTask, but the continuation gets the result and only runs on success. */
    public TaskCompletion onSuccessTask(Executor executor, SuccessStep continuation) {
        TaskCompletion next = new TaskCompletion();
        add(new ContinuationEntry(executor, continuation, next, ListenerEntry.SUCCESS_TASK));
        return next;
    }

    /**
     * A second completion returns false and changes nothing, as trySetResult does; Play services'
     * setResult and setException throw instead.
     */
    public boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
        return true;
    }

    public boolean setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        notifyListeners();
        return true;
    }

    public boolean setCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
        }
        notifyListeners();
        return true;
    }

    /** Once the task is complete, hands it to every waiting entry (each entry only once). */
    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ListenerEntry entry;
        while ((entry = (ListenerEntry) listenerQueue.poll()) != null) {
            entry.deliver(this);
        }
    }

    private void add(ListenerEntry entry) {
        listenerQueue.add(entry);
        notifyListeners();
    }
}
