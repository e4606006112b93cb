// Stand-in for the Google Mobile Ads SDK's signal queue (a: newest first).
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class kr {
    public final ArrayDeque a = new ArrayDeque();
}
