/*
 * Callable that removes this task's key from the static AdOverlayInfoParcel.Q when run. If an
 * entry was still present, it passes a new exception to n2.i.B.g.h under the
 * AdOverlayObjectsCleanupTask tag. It returns null in both cases.
 */
package app.delegate;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class OverlayCleanupTask implements Callable {

    public final long overlayKey;

    public OverlayCleanupTask(long key) {
        this.overlayKey = key;
    }

    @Override
    public final Object call() {
        if (AdOverlayInfoParcel.Q.remove(Long.valueOf(this.overlayKey)) != null) {
            Exception exception = new Exception("Key was non-null in AdOverlayObjectsCleanupTask");
            n2.i.B.g.h("AdOverlayObjectsCleanupTask", exception);
            return null;
        }
        return null;
    }
}
