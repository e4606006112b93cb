// Stand-in for Play services measurement's phenotype flags (c3_2): measurement records nothing here, so each flag
// gives its type's neutral value.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag(Boolean.FALSE);
}
