// Stand-in for the Google Mobile Ads SDK's ad service interface, as the lite stub implements it.
package com.google.android.gms.internal.ads;

import dynamic.RemoteObject;
import dynamic.RemoteObjectWrapper;

public abstract class Q8 {
    public abstract void k3(RemoteObjectWrapper wrapper, int i);
    public abstract void G3(RemoteObject wrapper);
    public abstract void e();
    public abstract RemoteObject y(String str);
    public abstract void A1(RemoteObject wrapper);
    public abstract void M0(L8 listener);
    public abstract void o0(RemoteObject wrapper);
    public abstract void n2(RemoteObject wrapper);
    public abstract void t1(RemoteObject wrapper, String str);
}
