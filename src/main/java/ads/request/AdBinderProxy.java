/*
 * Final BaseProxy subclass that only forwards the binder, descriptor and type to its parent.
 */
package ads.request;

import android.os.IBinder;

import binder.BaseProxy;

public final class AdBinderProxy extends BaseProxy {
    public AdBinderProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
