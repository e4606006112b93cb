// Stand-in for Firebase Crashlytics' race continuation (Utils.race, kind 6): the first of two tasks to succeed or fail
// completes the source; when both are canceled, the cancellation source is canceled.
package continuations;

import cancel.CancelToken;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.ActionRunnable;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;

public final class JoinContinuation implements TaskContinuation {
    public final TaskSource source;
    public final AtomicBoolean otherCanceled;
    public final ActionRunnable cancellation;
    public final int kind;

    public JoinContinuation(TaskSource source, AtomicBoolean otherCanceled, ActionRunnable cancellation, int kind) {
        this.source = source;
        this.otherCanceled = otherCanceled;
        this.cancellation = cancellation;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.task.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.task.setException(task.getException());
        } else if (otherCanceled.getAndSet(true)) {
            ((CancelToken) cancellation.token).cancel();
        }
        return null;
    }
}
