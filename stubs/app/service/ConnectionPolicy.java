// Stand-in for Play services basement's ConnectionTelemetryConfiguration.
package app.service;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.TypedParcelCreator;
import app.safeparcel.SafeParcelWriter;

public final class ConnectionPolicy extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(18);

    public final ServiceConfig config;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ConnectionPolicy(ServiceConfig config, boolean methodInvocationTelemetryEnabled,
                            boolean methodTimingTelemetryEnabled, int[] methodInvocationMethodKeyAllowlist,
                            int maxMethodInvocationsLogged, int[] methodInvocationMethodKeyDisallowlist) {
        this.config = config;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = methodInvocationMethodKeyAllowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = methodInvocationMethodKeyDisallowlist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.f(parcel, 1, config, flags);
        SafeParcelWriter.writeBoolean(parcel, 2, methodInvocationTelemetryEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, methodTimingTelemetryEnabled);
        SafeParcelWriter.writeArray(parcel, 4, methodInvocationMethodKeyAllowlist);
        SafeParcelWriter.writeInt(parcel, 5, maxMethodInvocationsLogged);
        SafeParcelWriter.writeArray(parcel, 6, methodInvocationMethodKeyDisallowlist);
        SafeParcelWriter.m(parcel, start);
    }
}
