/*
 * Client side of the remote settings manager. Each method fills a Parcel from obtainData with its
 * arguments and sends it under a fixed code: 1, 6, 11, 12, 13, 14 or 18. Only getVersionInfos
 * reads a reply; the other methods send through transactVoid and get nothing back. The codes and
 * the order of arguments must match the remote side.
 */
package ads.request;

import android.os.IBinder;
import android.os.Parcel;

import binder.ProxyBase;

import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Qa;
import com.google.android.gms.internal.ads.V9;
import com.google.android.gms.internal.ads.Z9;

import wrapper.WrappedObject;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends ProxyBase implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 2);
    }

    @Override
    public final void initialize() {
        this.transactVoid(this.obtainData(), 1);
    }

    @Override
    public final void openDebugMenu(WrappedObject wrapped, String adUnitId) {
        // The remote reads the adUnitId string before the wrapped object.
        Parcel data = this.obtainData();
        data.writeString(adUnitId);
        H5_2.e(data, wrapped);
        this.transactVoid(data, 6);
    }

    @Override
    public final void setAdapterCreator(Qa adapterCreator) {
        Parcel data = this.obtainData();
        H5_2.e(data, adapterCreator);
        this.transactVoid(data, 11);
    }

    @Override
    public final void setRewardedVideoListener(Z9 listener) {
        Parcel data = this.obtainData();
        H5_2.e(data, listener);
        this.transactVoid(data, 12);
    }

    @Override
    public final List getVersionInfos() {
        // Code 13 returns a typed list. createTypedArrayList rebuilds each element through
        // V9.CREATOR, and the reply is recycled only after the list is built.
        Parcel reply = this.transactForReply(this.obtainData(), 13);
        ArrayList versionInfos = reply.createTypedArrayList(V9.CREATOR);
        reply.recycle();
        return versionInfos;
    }

    @Override
    public final void setAppSettings(AppSettingsParcel settings) {
        Parcel data = this.obtainData();
        H5_2.c(data, settings);
        this.transactVoid(data, 14);
    }

    @Override
    public final void setAppVersion(String version) {
        Parcel data = this.obtainData();
        data.writeString(version);
        this.transactVoid(data, 18);
    }
}
