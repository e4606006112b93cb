// Stand-in for Play services measurement's AppMeasurementSdk client: keeps the listeners; with no measurement
// service (i is null), its tasks are dropped, as measurement records nothing here.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

public final class g0_2 {
    public final List e = new ArrayList();
    public AppMeasurementDynamiteService i;

    public void f(Runnable task) {
    }
}
