// Stand-in for Glide's ActiveResources.ResourceWeakReference (package-private in the library): a weak reference
// to an active resource, queued once the resource is collected.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TrackedReference extends WeakReference {
    public TrackedReference(Object referent, ReferenceQueue queue) {
        super(referent, queue);
    }
}
