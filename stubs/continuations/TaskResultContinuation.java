// Stand-in for a Firebase Remote Config success continuation (kind 9): drops the fetch response, giving a task
// completed with null.
package continuations;

import factory.TaskFactory;

import tasks.SuccessStep;
import tasks.TaskFuture;

public final class TaskResultContinuation implements SuccessStep {
    public final int kind;

    public TaskResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public TaskFuture then(Object result) {
        return TaskFactory.forResult(null);
    }
}
