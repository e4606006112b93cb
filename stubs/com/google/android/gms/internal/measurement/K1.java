// Stand-in for Play services app set ID client (its fallback client in t).
package com.google.android.gms.internal.measurement;

public final class K1 {
    public Object t;
}
