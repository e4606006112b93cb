// Stand-in for the Google Mobile Ads SDK's initialization listener (IOnAdapterInitializationCompleteListener).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface Z9 extends IInterface {
    /** Receives the adapter statuses. */
    void E1(List statuses) throws RemoteException;
}
