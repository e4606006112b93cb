// Stand-in for the Google Mobile Ads SDK's adapter creator stub: turns a binder into the interface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class Oa {
    private Oa() {
    }

    /**
     * A remote binder gives null here; the SDK wraps it in a proxy.
     */
    public static Qa Q3(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        return local instanceof Qa ? (Qa) local : null;
    }
}
