// Stand-in for the Google Mobile Ads SDK's listener list; nothing is ever reported to it here.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class Sd {
    public final List<G3_2> listeners = new ArrayList<>();

    public void b(G3_2 listener) {
        listeners.add(listener);
    }
}
