// Stand-in for Play services Tasks' TaskCompletionSource: the producer side of a task.
package tasks;

import cancel.CancelToken;

public final class TaskSource {
    public final TaskCompletion task = new TaskCompletion();
    /** The same task, under the name other callers read. */
    public final TaskCompletion handle = task;

    public TaskSource() {
    }

    /** The task is canceled when the token is. */
    public TaskSource(CancelToken token) {
        token.onCanceledRequested(new Runnable() {
            @Override
            public void run() {
                task.setCanceled();
            }
        });
    }
}
