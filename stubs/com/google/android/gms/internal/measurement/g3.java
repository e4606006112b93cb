// Stand-in for Play services measurement's phenotype flags (g3): measurement records nothing here, so each flag
// only hands out its flags accessor.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g3 {
    private static final g3 INSTANCE = new g3();
    /** The flags accessor. */
    public static final Supplier s = () -> INSTANCE;
}
