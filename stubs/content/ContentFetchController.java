// Stand-in for the ads SDK's content fetch controller: content fetching stays off here, as ads never fill.
package content;

import com.google.android.gms.internal.ads.W5_2;

public final class ContentFetchController {
    public final Object lock = new Object();
    public boolean enabled;
    public W5_2 fetchThread;

    public boolean isForeground() {
        return false;
    }

    public boolean isInteractive() {
        return false;
    }
}
