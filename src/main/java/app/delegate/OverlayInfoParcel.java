/*
 * Parcelable description of an ad overlay: seven optional text fields, an optional launch Intent,
 * a listener carried as an IBinder, and an allowClose flag. The two convenience constructors fill
 * either the Intent or the text fields, wrap the listener in a new b_2 and pass allowClose as
 * false. The main constructor recovers the listener from the binder through b_2 and casts it.
 * writeToParcel writes every field in a fixed order with ids 2 to 11.
 */
package app.delegate;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import c3.p1_2;

import app.ads.w_2;

import N2.a_2;

import S2.b_2;

public final class OverlayInfoParcel extends a_2 {

    public static final Parcelable.Creator<OverlayInfoParcel> CREATOR = new w_2(22);

    public final String adTitle;
    public final String adSubtitle;
    public final String adClickUrl;
    public final String adImageUrl;
    public final String adDescription;
    public final String adAdvertiser;
    public final String adCallToAction;
    public final Intent launchIntent;
    public final OverlayVisibilityListener listenerBinder;
    public final boolean allowClose;

    public OverlayInfoParcel(String adTitle, String adSubtitle, String adClickUrl,
                             String adImageUrl, String adDescription, String adAdvertiser,
                             String adCallToAction, Intent launchIntent,
                             IBinder binder, boolean allowClose) {
        this.adTitle = adTitle;
        this.adSubtitle = adSubtitle;
        this.adClickUrl = adClickUrl;
        this.adImageUrl = adImageUrl;
        this.adDescription = adDescription;
        this.adAdvertiser = adAdvertiser;
        this.adCallToAction = adCallToAction;
        this.launchIntent = launchIntent;
        // The cast throws ClassCastException if the recovered object is not an
        // OverlayVisibilityListener.
        this.listenerBinder = (OverlayVisibilityListener) b_2.r1(b_2.f1(binder));
        this.allowClose = allowClose;
    }

    public OverlayInfoParcel(Intent intent, OverlayVisibilityListener listener) {
        // Intent-only form: every text field is null and allowClose is false.
        this(null, null, null, null, null, null, null, intent, new b_2(listener), false);
    }

    public OverlayInfoParcel(String adTitle, String adSubtitle, String adClickUrl,
                             String adImageUrl, String adDescription, String adAdvertiser,
                             String adCallToAction, OverlayVisibilityListener listener) {
        // Text-only form: launchIntent is null and allowClose is false.
        this(adTitle, adSubtitle, adClickUrl, adImageUrl, adDescription,
                adAdvertiser, adCallToAction, null, new b_2(listener), false);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start value is handed to p1_2.m after the last field, so every write must
        // stay between these two calls.
        int start = p1_2.l(dest, 20293);
        p1_2.g(dest, 2, adTitle);
        p1_2.g(dest, 3, adSubtitle);
        p1_2.g(dest, 4, adClickUrl);
        p1_2.g(dest, 5, adImageUrl);
        p1_2.g(dest, 6, adDescription);
        p1_2.g(dest, 7, adAdvertiser);
        p1_2.g(dest, 8, adCallToAction);
        p1_2.f(dest, 9, launchIntent, flags);
        // The stored listener is wrapped again in a new b_2 for writing.
        p1_2.d(dest, 10, new b_2(listenerBinder));
        p1_2.n(dest, 11, 4);
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt(allowClose ? 1 : 0);
        p1_2.m(dest, start);
    }
}
