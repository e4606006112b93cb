// Stand-in for Play Billing's immutable map; v is the empty one.
package com.google.android.gms.internal.play_billing;

public final class S_2 {
    public static final S_2 v = new S_2();
}
