// Stand-in for Play services basement's BackgroundDetector: keeps the listeners of foreground changes (none is told
// here: nothing in the app acts on them).
package lifecycle;

import android.app.Application;

import java.util.ArrayList;

public final class ForegroundMonitor {
    public static final ForegroundMonitor instance = new ForegroundMonitor();

    private final ArrayList listeners = new ArrayList();

    /**
     * Registers no callbacks here, unlike BackgroundDetector.initialize.
     */
    public static void init(Application application) {
    }

    public synchronized void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }
}
