// Stand-in for the Firebase Crashlytics background worker's continuation (kind 18): runs the runnable after the
// previous task, whatever its outcome.
package runners;

import tasks.Task;
import tasks.TaskContinuation;

public final class RunnableContinuation implements TaskContinuation {
    public final Runnable runnable;
    public final int kind;

    public RunnableContinuation(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        runnable.run();
        return null;
    }
}
