// Stand-in for Play services Tasks' Tasks.forResult and Tasks.forException under the name part of the app uses; the
// implementation is factory.TaskFactory's.
package taskutil;

import factory.TaskFactory;
import tasks.TaskCompletion;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static TaskCompletion forResult(Object value) {
        return TaskFactory.forResult(value);
    }

    public static TaskCompletion forException(Exception e) {
        return TaskFactory.forException(e);
    }
}
