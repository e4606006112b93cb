// Stand-in for Play services measurement's phenotype flags (Z2_2): measurement records nothing here, so each flag
// only hands out its flags accessor.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class Z2_2 {
    private static final Z2_2 INSTANCE = new Z2_2();
    /** The flags accessor. */
    public static final Supplier s = () -> INSTANCE;
}
