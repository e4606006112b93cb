// Stand-in for Play services measurement's event filter message (its filter id and whether it clears old values).
package com.google.android.gms.internal.measurement;

public final class w0_2 {
    public int id;
    public boolean clearExisting;

    public int s() {
        return id;
    }

    public boolean A() {
        return clearExisting;
    }
}
