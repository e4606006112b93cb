// Stand-in for Play services Tasks' TaskExecutors under another name (the executor continueWithTask listens on).
package tasks;

import executors.UiExecutor;

public final class TaskDispatch {
    public static final UiExecutor mainThread = TaskExecutors.MAIN_THREAD;

    private TaskDispatch() {
    }
}
