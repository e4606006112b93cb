// Stand-in for Play services Tasks' Tasks (forResult, forException, call).
package factory;

import app.ads.SerialTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskCompletion;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static TaskCompletion forResult(Object result) {
        TaskCompletion task = new TaskCompletion();
        task.setResult(result);
        return task;
    }

    public static TaskCompletion forException(Exception e) {
        TaskCompletion task = new TaskCompletion();
        task.setException(e);
        return task;
    }

    /** Runs the callable on the executor; the task gets its value or what it threw. */
    public static TaskCompletion call(Executor executor, Callable callable) {
        TaskCompletion task = new TaskCompletion();
        executor.execute(new SerialTask(callable, 13, task));
        return task;
    }
}
