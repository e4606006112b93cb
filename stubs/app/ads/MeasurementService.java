// Stand-in for Firebase measurement's service interface (IMeasurementService).
package app.ads;

import android.os.RemoteException;

public interface MeasurementService {
    void sendCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
