// Stand-in for Play services measurement's InitializationParams.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class b0_2 {
    public long s;
    public boolean t;
    public String u;
    public String v;
    public String w;
    public Bundle x;
    public String y;
}
