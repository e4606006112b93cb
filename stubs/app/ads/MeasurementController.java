// Stand-in for Firebase measurement's controller: tasks queued until it is ready, then run in order.
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementController {
    public List<Runnable> pendingTasks;
    private final Scheduler scheduler = new Scheduler();

    public void verifyInitialized() {
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    public void runPendingTasks() {
        if (pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
