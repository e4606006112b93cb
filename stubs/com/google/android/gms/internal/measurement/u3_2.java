// Stand-in for Play services measurement's phenotype flags (u3_2): measurement records nothing here, so each flag
// gives its type's neutral value.
package com.google.android.gms.internal.measurement;

public final class u3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
}
