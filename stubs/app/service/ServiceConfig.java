// Stand-in for Play services basement's RootTelemetryConfiguration.
package app.service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class ServiceConfig extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(16);

    public final int version;
    public final int batchPeriodMillis;
    public final int maxMethodInvocations;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;

    public ServiceConfig(int version, int batchPeriodMillis, int maxMethodInvocations,
                         boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled) {
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocations = maxMethodInvocations;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeBoolean(parcel, 2, methodInvocationTelemetryEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, methodTimingTelemetryEnabled);
        SafeParcelWriter.writeInt(parcel, 4, batchPeriodMillis);
        SafeParcelWriter.writeInt(parcel, 5, maxMethodInvocations);
        SafeParcelWriter.m(parcel, start);
    }
}
