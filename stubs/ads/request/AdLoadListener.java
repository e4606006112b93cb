// Stand-in for the Google Mobile Ads SDK's ad listener interface (IAdListener).
package ads.request;

import android.os.RemoteException;

public interface AdLoadListener {
    /** Reports a failed load with its error code. */
    void onAdFailed(int errorCode) throws RemoteException;
}
