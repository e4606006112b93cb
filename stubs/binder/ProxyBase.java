// Stand-in for the Google Mobile Ads SDK's binder proxy base with void and reply calls.
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class ProxyBase extends BaseProxy {
    public ProxyBase(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }

    public final Parcel transactForReply(Parcel data, int code) {
        return transact(data, code);
    }

    public final void transactVoid(Parcel data, int code) {
        transact(data, code).recycle();
    }
}
