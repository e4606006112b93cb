// Stand-in for Play services measurement's AppMeasurementDynamiteService: holds the measurement hub (r); event
// listeners registered with it are not called, as measurement records nothing here.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import app.ads.MeasurementHub;

import com.google.android.gms.internal.measurement.e0_2;

public final class AppMeasurementDynamiteService {
    public MeasurementHub r;

    public void registerOnMeasurementEventListener(e0_2 listener) throws RemoteException {
    }
}
