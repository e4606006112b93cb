// Stand-in for the Google Mobile Ads SDK's flag registry singleton (flags at their defaults).
package adclient;

import com.google.android.gms.internal.ads.J7;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final J7.Store flags = new J7.Store();
}
