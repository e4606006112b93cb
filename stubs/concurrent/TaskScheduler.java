// Stand-in for OkHttp's TaskRunner under the name the merged code uses: DEFAULT is OkHttp's own TaskRunner.INSTANCE.
package concurrent;

import okhttp3.internal.concurrent.TaskRunner;

public final class TaskScheduler {
    public static final TaskRunner DEFAULT = TaskRunner.INSTANCE;

    private TaskScheduler() {
    }
}
