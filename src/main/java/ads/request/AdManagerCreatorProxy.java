package ads.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Qa;

import binder.BaseProxy;
import dynamic.RemoteObjectWrapper;

public final class AdManagerCreatorProxy extends BaseProxy {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 2);
    }

    /**
     * Write order defines the wire format and must match the remote side: wrapper, size, adUnitId,
     * adapter, fixed int, type.
     */
    public final IBinder newAdManager(RemoteObjectWrapper wrapper, AdSizeParcel adSize, String adUnitId, Qa adapterCreator, int type) {
        Parcel data = obtainData();
        H5_2.e(data, wrapper);
        H5_2.c(data, adSize);
        data.writeString(adUnitId);
        H5_2.e(data, adapterCreator);
        // A fixed integer sent before the caller's type.
        data.writeInt(244410000);
        data.writeInt(type);
        Parcel reply = transact(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The reply is recycled after the binder is read; the binder stays valid.
        reply.recycle();
        return readStrongBinder;
    }
}
