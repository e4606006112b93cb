// Stand-in for androidx FragmentManager as its activity-result callbacks read it.
package fragment;

import java.util.ArrayDeque;

public class FragmentHost {
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final FragmentStore store = new FragmentStore();

    /** Nothing is ever queued here, so there is nothing to run. */
    public void execPendingActions() {
    }
}
