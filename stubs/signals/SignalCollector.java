// Stand-in for the Google Mobile Ads SDK's signal collector.
package signals;

import com.google.android.gms.internal.ads.kr;

public final class SignalCollector {
    public final kr queue = new kr();
}
