// Stand-in for the Google Mobile Ads SDK's rewarded ad load callback (IRewardedAdLoadCallback).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Wc {
    /** Reports a load failure with its error code. */
    void x(int errorCode) throws RemoteException;
}
