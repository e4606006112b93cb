// Stand-in for the Google Mobile Ads SDK's AdOverlayInfoParcel: what the ad activity needs to show an overlay.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ej;

import java.util.concurrent.ConcurrentHashMap;

import adclient.ClickListener;
import overlay.AdLaunchInfo;
import overlay.OverlayListener;

public final class AdOverlayInfoParcel implements Parcelable {
    /** Objects of live overlays by key, removed by the cleanup task. */
    public static final ConcurrentHashMap<Long, Object> Q = new ConcurrentHashMap<>();

    public AdLaunchInfo r;
    public ClickListener s;
    public Object t;
    public AdWebView u;
    public OverlayListener z;
    public int B;
    public VersionInfo D;
    public String H;
    public ej L;

    /** The ad web view of the overlay. */
    public interface AdWebView {
        Activity f();
    }

    /** The SDK version info (u: use the client jar). */
    public static final class VersionInfo {
        public boolean u;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only B and H; the SDK's class writes all fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(B);
        dest.writeString(H);
    }
}
