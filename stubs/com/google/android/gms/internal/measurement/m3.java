// Stand-in for Play services measurement's phenotype flags (m3): measurement records nothing here, so each flag
// only hands out its flags accessor.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class m3 {
    private static final m3 INSTANCE = new m3();
    /** The flags accessor. */
    public static final Supplier s = () -> INSTANCE;
}
