/*
 * Bundles the objects one ad session works with: a loader, an OverlayEventListener, an
 * OverlayCloseListener, several collaborators typed from the Google Mobile Ads internal package,
 * and a ScheduledFuture for a pending task. The constructor only stores each argument in a final
 * field, so the holder adds no logic of its own. How the fields are used is decided by the code
 * that reads them.
 */
package app.delegate;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.w9;
import com.google.android.gms.internal.ads.x9;

import java.util.concurrent.ScheduledFuture;

import ads.request.a_2;

public final class AdSessionConfig {

    public final a_2 adLoader;
    public final OverlayEventListener adRequestInfo;
    public final Xe adResponse;
    public final w9 adListener;
    public final x9 adEventListener;
    public final OverlayCloseListener closeListener;
    public final bi impressionTracker;
    public final ej clickTracker;
    public final Mb renderer;
    public final ScheduledFuture timeoutTask;

    /**
     * Arguments are stored as given with no null checks. Some field names differ from their
     * parameters: loader to adLoader, requestInfo to adRequestInfo, response to adResponse,
     * eventListener to adEventListener.
     */
    public AdSessionConfig(a_2 loader, OverlayEventListener requestInfo, Xe response,
                       w9 adListener, x9 eventListener, OverlayCloseListener closeListener,
                       bi impressionTracker, ej clickTracker, Mb renderer, ScheduledFuture timeoutTask) {
        this.adLoader = loader;
        this.adRequestInfo = requestInfo;
        this.adResponse = response;
        this.adListener = adListener;
        this.adEventListener = eventListener;
        this.closeListener = closeListener;
        this.impressionTracker = impressionTracker;
        this.clickTracker = clickTracker;
        this.renderer = renderer;
        this.timeoutTask = timeoutTask;
    }
}
