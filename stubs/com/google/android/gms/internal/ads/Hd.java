// Stand-in for the Google Mobile Ads SDK's app settings (e: JSON, f: last update time in ms).
package com.google.android.gms.internal.ads;

public final class Hd {
    public final String e;
    public final long f;

    public Hd(String json, long lastUpdateMs) {
        this.e = json;
        this.f = lastUpdateMs;
    }
}
