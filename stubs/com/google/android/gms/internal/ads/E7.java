// Stand-in for the Google Mobile Ads SDK's feature flag: a key with its default value.
package com.google.android.gms.internal.ads;

public final class E7 {
    public final String key;
    public final Object defaultValue;

    public E7(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: nothing overrides it here, so the default. */
    public Object p() {
        return defaultValue;
    }
}
