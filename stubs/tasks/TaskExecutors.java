// Stand-in for Play services Tasks' TaskExecutors.
package tasks;

import executors.UiExecutor;

public final class TaskExecutors {
    /** Runs on the main thread. */
    public static final UiExecutor MAIN_THREAD = new UiExecutor();

    private TaskExecutors() {
    }
}
