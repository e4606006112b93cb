// Stand-in for Play services Tasks' CancellationToken (with its source's cancel).
package cancel;

import java.util.ArrayList;
import java.util.List;

public final class CancelToken {
    private final List listeners = new ArrayList();
    private boolean canceled;

    public void cancel() {
        List toRun;
        synchronized (this) {
            if (canceled) {
                return;
            }
            canceled = true;
            toRun = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : toRun) {
            ((Runnable) listener).run();
        }
    }

    /** Runs the listener when cancel is called (at once if it already was). */
    public void onCanceledRequested(Runnable listener) {
        synchronized (this) {
            if (!canceled) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
