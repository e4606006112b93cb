// Stand-in for Play services Tasks' Tasks.forResult and Tasks.forException.
package taskutil;

import tasks.TaskCompletion;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskCompletion forResult(Object value) {
        TaskCompletion task = new TaskCompletion();
        task.setResult(value);
        return task;
    }

    public static TaskCompletion forException(Exception e) {
        TaskCompletion task = new TaskCompletion();
        task.setException(e);
        return task;
    }
}
