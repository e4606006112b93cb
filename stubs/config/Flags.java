// Stand-in for the Google Mobile Ads SDK's flag registry singleton (flags at their defaults).
package config;

import com.google.android.gms.internal.ads.J7;

public final class Flags {
    public static final Flags instance = new Flags();

    public final J7.Store store = new J7.Store();
}
