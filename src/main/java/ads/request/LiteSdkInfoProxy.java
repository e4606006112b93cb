/*
 * Client side of LiteSdkInfo over a binder. Each method sends an empty request, with code 1 for
 * the version or 2 for the adapter creator, reads the result from the reply and then recycles the
 * reply. These codes must match the dispatch in LiteSdkInfoStub.
 */
package ads.request;

import android.os.IBinder;
import android.os.Parcel;

import binder.ProxyBase;

import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Oa;
import com.google.android.gms.internal.ads.Qa;

public final class LiteSdkInfoProxy extends ProxyBase implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

    @Override
    public final Qa getAdapterCreator() {
        Parcel reply = this.transactForReply(this.obtainData(), 2);
        IBinder binder = reply.readStrongBinder();
        Qa adapterCreator = Oa.Q3(binder);
        reply.recycle();
        return adapterCreator;
    }

    @Override
    public final SdkVersionInfo getLiteSdkVersion() {
        Parcel reply = this.transactForReply(this.obtainData(), 1);
        SdkVersionInfo version = (SdkVersionInfo)H5_2.a(reply, SdkVersionInfo.CREATOR);
        reply.recycle();
        return version;
    }
}
