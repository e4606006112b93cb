// Stand-in for Play services measurement's audience filter data message.
package com.google.android.gms.internal.measurement;

public final class q1_2 {
}
