// Stand-in for Play services measurement's event listener wrapper (what the service would call back).
package com.google.android.gms.internal.measurement;

import analytics.MeasurementEventListener;

public final class e0_2 {
    public final MeasurementEventListener listener;

    public e0_2(MeasurementEventListener listener) {
        this.listener = listener;
    }
}
