// Stand-in for Play services Tasks' completion-listener entry (OnCompleteListener with its executor).
package tasks;

import java.util.concurrent.Executor;

public final class TaskListener extends ListenerEntry {
    public TaskListener(Executor executor, CompleteCallback listener) {
        super(executor, new Object(), listener, COMPLETE);
    }
}
