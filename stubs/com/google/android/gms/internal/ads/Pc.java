// Stand-in for the Google Mobile Ads SDK's rewarded ad interface (IRewardedAd), as the lite stub implements it.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import ads.request.AdRequestParcel;
import ads.request.AdResponseInfo;
import ads.request.MetadataChangedListener;
import ads.request.PaidEventListener;
import dynamic.RemoteObject;

public abstract class Pc {
    public abstract String b();
    public abstract Bundle c();
    public abstract boolean o();
    public abstract AdResponseInfo e();
    public abstract Nc i();
    public abstract void z2(RemoteObject wrapper, boolean enabled);
    public abstract void y2(Xc xc);
    public abstract void j1(MetadataChangedListener listener);
    public abstract void W0(PaidEventListener listener);
    public abstract void z3(RemoteObject wrapper);
    public abstract void l2(AdRequestParcel adRequestParcel, Wc wc);
    public abstract void z1(AdRequestParcel adRequestParcel, Wc wc);
    public abstract void j3(bd listener);
    public abstract void l3(Sc sc);
    public abstract void A0(boolean enabled);
}
