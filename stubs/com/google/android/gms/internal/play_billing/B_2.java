// Stand-in for Play Billing's immutable list (ImmutableList): s is the empty list, w copies a list.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class B_2 extends y_2 {
    public static final B_2 s = new B_2();

    private B_2(Object... items) {
        super(items);
    }

    public static B_2 w(List list) {
        return new B_2(list.toArray());
    }
}
