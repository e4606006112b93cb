// Stand-in for Play services Tasks' TaskOnStopCallback: drops the activity-scoped task listeners when the activity
// stops.
package tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.CallbackHost;

public final class LifecycleFragment extends LifecycleCallback {
    /** WeakReferences to ListenerEntry. */
    public final List listeners = new ArrayList();

    public LifecycleFragment(CallbackHost host) {
        super(host);
        host.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (listeners) {
            for (Object ref : listeners) {
                ListenerEntry entry = (ListenerEntry) ((WeakReference) ref).get();
                if (entry != null) {
                    entry.cancel();
                }
            }
            listeners.clear();
        }
    }
}
