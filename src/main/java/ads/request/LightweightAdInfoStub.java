/*
 * Implements Pc so that every query gives an empty or null answer and every setter ignores its
 * arguments. Its two request methods, l2 and z1, log that Google Play services is missing or out
 * of date. Each then posts a DispatchRunnable of kind 2 to MainThread.handler, which later calls
 * x(1) on the Wc passed in.
 */
package ads.request;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Nc;
import com.google.android.gms.internal.ads.Pc;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.gms.internal.ads.bd;

import adutil.Logger;
import adutil.MainThread;
import dynamic.RemoteObject;

public final class LightweightAdInfoStub extends Pc {
    @Override
    public final String b() {
        // An empty string and an empty Bundle are returned rather than null.
        return "";
    }

    @Override
    public final Bundle c() {
        return new Bundle();
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final AdResponseInfo e() {
        return null;
    }

    @Override
    public final Nc i() {
        return null;
    }

    @Override
    public final void z2(RemoteObject wrapper, boolean enabled) {
    }

    @Override
    public final void y2(Xc xc) {
    }

    @Override
    public final void j1(MetadataChangedListener listener) {
    }

    @Override
    public final void W0(PaidEventListener listener) {
    }

    @Override
    public final void z3(RemoteObject wrapper) {
    }

    @Override
    public final void l2(AdRequestParcel adRequestParcel, Wc wc) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Posting instead of calling directly means the Wc is called only after l2 has returned,
        // on the handler's thread.
        MainThread.handler.post(new DispatchRunnable(wc, 2));
    }

    @Override
    public final void z1(AdRequestParcel adRequestParcel, Wc wc) {
        Logger.error("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // z1 behaves exactly like l2.
        MainThread.handler.post(new DispatchRunnable(wc, 2));
    }

    @Override
    public final void j3(bd listener) {
    }

    @Override
    public final void l3(Sc sc) {
    }

    @Override
    public final void A0(boolean enabled) {
    }
}
