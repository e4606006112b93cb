// Stand-in for Play services measurement's phenotype flags (W2_2): measurement records nothing here, so each flag
// gives its type's neutral value.
package com.google.android.gms.internal.measurement;

public final class W2_2 {
    public static final MeasurementFlag A = new MeasurementFlag("");
    public static final MeasurementFlag C = new MeasurementFlag(0L);
    public static final MeasurementFlag D = new MeasurementFlag(0L);
    public static final MeasurementFlag E = new MeasurementFlag("");
    public static final MeasurementFlag F = new MeasurementFlag(0L);
    public static final MeasurementFlag G = new MeasurementFlag("");
    public static final MeasurementFlag H = new MeasurementFlag(0L);
    public static final MeasurementFlag I = new MeasurementFlag("");
    public static final MeasurementFlag J = new MeasurementFlag("");
    public static final MeasurementFlag K = new MeasurementFlag("");
    public static final MeasurementFlag L = new MeasurementFlag(0L);
    public static final MeasurementFlag M = new MeasurementFlag(0L);
    public static final MeasurementFlag O = new MeasurementFlag(0L);
    public static final MeasurementFlag R = new MeasurementFlag(0L);
    public static final MeasurementFlag X = new MeasurementFlag(0L);
    public static final MeasurementFlag Z = new MeasurementFlag(0L);
    public static final MeasurementFlag a0 = new MeasurementFlag(0L);
    public static final MeasurementFlag b0 = new MeasurementFlag(0L);
    public static final MeasurementFlag c = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag d = new MeasurementFlag(0L);
    public static final MeasurementFlag e = new MeasurementFlag(0L);
    public static final MeasurementFlag e0 = new MeasurementFlag("");
    public static final MeasurementFlag f = new MeasurementFlag("");
    public static final MeasurementFlag g = new MeasurementFlag("");
    public static final MeasurementFlag h = new MeasurementFlag(0L);
    public static final MeasurementFlag i = new MeasurementFlag(0L);
    public static final MeasurementFlag j = new MeasurementFlag("");
    public static final MeasurementFlag k = new MeasurementFlag(0L);
    public static final MeasurementFlag m = new MeasurementFlag(0L);
    public static final MeasurementFlag n = new MeasurementFlag(0L);
    public static final MeasurementFlag o = new MeasurementFlag(0L);
    public static final MeasurementFlag q = new MeasurementFlag(0L);
    public static final MeasurementFlag r = new MeasurementFlag(0L);
    public static final MeasurementFlag s = new MeasurementFlag(0L);
    public static final MeasurementFlag t = new MeasurementFlag(0L);
    public static final MeasurementFlag u = new MeasurementFlag(0L);
    public static final MeasurementFlag v = new MeasurementFlag(0L);
    public static final MeasurementFlag w = new MeasurementFlag(0L);
    public static final MeasurementFlag x = new MeasurementFlag(0L);
    public static final MeasurementFlag y = new MeasurementFlag(0L);
    public static final MeasurementFlag z = new MeasurementFlag(Boolean.FALSE);
}
