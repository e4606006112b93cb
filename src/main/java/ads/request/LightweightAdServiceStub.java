/*
 * Implements Q8 with no behaviour: each void method ignores its arguments, and y returns null for
 * any string.
 */
package ads.request;

import com.google.android.gms.internal.ads.L8;
import com.google.android.gms.internal.ads.Q8;

import dynamic.RemoteObject;
import dynamic.RemoteObjectWrapper;

public final class LightweightAdServiceStub extends Q8 {
    @Override
    public final void k3(RemoteObjectWrapper wrapper, int i) {
    }

    @Override
    public final void G3(RemoteObject wrapper) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final RemoteObject y(String str) {
        return null;
    }

    /**
     * A1 is synchronized but has an empty body, so it only takes and releases this object's
     * monitor.
     */
    @Override
    public final synchronized void A1(RemoteObject wrapper) {
    }

    @Override
    public final void M0(L8 listener) {
    }

    @Override
    public final void o0(RemoteObject wrapper) {
    }

    @Override
    public final void n2(RemoteObject wrapper) {
    }

    @Override
    public final void t1(RemoteObject wrapper, String str) {
    }
}
