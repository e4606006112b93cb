// Stand-in for the Google Mobile Ads SDK's tracking session (collected key/value pairs, never sent).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class xl {
    public final Map<String, String> values = new HashMap<>();
}
