/*
 * Combines two tasks by attaching a single JoinContinuation to both of them on the shared
 * combineExecutor. It returns the handle of a new TaskSource that the continuation feeds.
 */
package task;

import cancel.CancelToken;
import continuations.JoinContinuation;
import executors.TaskExecutor;
import app.dispatch.ActionRunnable;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.TaskHandle;
import tasks.TaskImpl;
import tasks.TaskSource;

public abstract class TaskJoiner {

    public static final TaskExecutor combineExecutor = new TaskExecutor(1);

    /**
     * Joins two tasks through one shared continuation and returns the task of the new source.
     */
    public static TaskImpl combine(TaskHandle t1, TaskHandle t2) {
        final ActionRunnable action = new ActionRunnable(14);
        final TaskSource source =
                new TaskSource((CancelToken) action.token);
        // Both attachments share this flag, which starts false, together with the same
        // continuation object. This lets state carry over between the completions of the two
        // tasks.
        final AtomicBoolean remaining = new AtomicBoolean(false);
        JoinContinuation continuation =
                new JoinContinuation(source, remaining, action, 6);
        t1.continueWith(combineExecutor, continuation);
        t2.continueWith(combineExecutor, continuation);
        return source.handle;
    }

}
