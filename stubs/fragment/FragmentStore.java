// Stand-in for androidx FragmentStore: the active fragments by their who.
package fragment;

import java.util.HashMap;
import java.util.Map;

public final class FragmentStore {
    private final Map active = new HashMap();

    /**
     * Always null in this stub, as nothing fills the map; androidx looks the who up among its
     * active fragments.
     */
    public HostedFragment findByWho(String who) {
        return (HostedFragment) active.get(who);
    }
}
