// Stand-in for the Firebase task executor that task.TaskJoiner builds (kind 1 runs the command where it is handed
// over, like FirebaseExecutors.directExecutor).
package executors;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
