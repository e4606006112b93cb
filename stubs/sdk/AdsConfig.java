// Stand-in for the Google Mobile Ads SDK's client settings holder as the query info call reads it.
package sdk;

import com.google.android.gms.internal.ads.J7;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final J7.Store flagStore = new J7.Store();
}
