// Stand-in for the Google Mobile Ads SDK's client settings holder (flags at their defaults).
package request;

import com.google.android.gms.internal.ads.J7;

public final class AdsConfig {
    public static final AdsConfig settings = new AdsConfig();

    public final J7.Store flags = new J7.Store();
}
