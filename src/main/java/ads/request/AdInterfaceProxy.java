/*
 * Forwards its arguments to BaseProxy like AdBinderProxy, but also declares IInterface, so
 * BaseProxy must already provide asBinder for this concrete class to compile.
 */
package ads.request;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseProxy;

public final class AdInterfaceProxy extends BaseProxy implements IInterface {
    public AdInterfaceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}
