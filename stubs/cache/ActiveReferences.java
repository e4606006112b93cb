// Stand-in for Glide's ActiveResources: the weakly held active resources and the queue their cleared references
// arrive on.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

public final class ActiveReferences {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Map activeResources = new HashMap();

    /** Forgets a reference whose resource was collected. */
    public synchronized void cleanup(Object reference) {
        activeResources.values().remove(reference);
    }
}
