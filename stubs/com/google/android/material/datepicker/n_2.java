// Stand-in under the obfuscated name for material's package-private Month (a month of the date picker), so that
// TypedParcelCreator, a copy of the library's parcel creators, can make one: it hands on to Month.
package com.google.android.material.datepicker;

import android.os.Parcelable;

public final class n_2 {
    private n_2() {
    }

    /** Month.create(year, month) */
    public static Parcelable a(int year, int month) {
        return Month.create(year, month);
    }

    /** Month.CREATOR.newArray(size) */
    public static Parcelable[] b(int size) {
        return Month.CREATOR.newArray(size);
    }
}
