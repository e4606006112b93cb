// Stand-in for Play services measurement's phenotype flags (s3_2): measurement records nothing here, so each flag
// only hands out its flags accessor.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class s3_2 {
    private static final s3_2 INSTANCE = new s3_2();
    /** The flags accessor. */
    public static final Supplier s = () -> INSTANCE;

    /** Makes sure the flags are loaded; they are constants here. */
    public static void a() {
    }
}
