// Stand-in for Guava's SequentialExecutor state, which app.ads.SerialTask (kind 6) drains.
package concurrent;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class SequentialExecutor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque queue = new ArrayDeque();
    /** 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. */
    public int workerState = 1;
    public long runCount;
}
