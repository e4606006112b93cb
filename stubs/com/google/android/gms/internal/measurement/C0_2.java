// Stand-in for Play services measurement's property filter message (its filter id).
package com.google.android.gms.internal.measurement;

public final class C0_2 {
    public int id;

    public int o() {
        return id;
    }
}
