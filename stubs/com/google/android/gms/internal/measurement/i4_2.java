// Stand-in for Play services measurement's phenotype flags (i4_2): measurement records nothing here, so each flag
// only hands out its flags accessor.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class i4_2 {
    private static final i4_2 INSTANCE = new i4_2();
    /** The flags accessor. */
    public static final Supplier s = () -> INSTANCE;
}
