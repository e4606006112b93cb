// Stand-in for Play services measurement's phenotype flags (X3_2): measurement records nothing here, so each flag
// gives its type's neutral value.
package com.google.android.gms.internal.measurement;

public final class X3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag b = new MeasurementFlag(0L);
    public static final MeasurementFlag c = new MeasurementFlag(0.0);
    public static final MeasurementFlag d = new MeasurementFlag(0L);
    public static final MeasurementFlag e = new MeasurementFlag(0L);
    public static final MeasurementFlag f = new MeasurementFlag("");
}
