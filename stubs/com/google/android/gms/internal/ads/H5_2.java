// Stand-in for the Google Mobile Ads SDK's parcel helper (writes parcelables and binders, reads a parcelable).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class H5_2 {
    private H5_2() {
    }

    /** Reads a parcelable written by c/d, or null. */
    public static Parcelable a(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    /** Writes a parcelable as a presence flag and its fields. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes a reply parcelable. */
    public static void d(Parcel parcel, Parcelable value) {
        c(parcel, value);
    }

    /** Writes a binder interface. */
    public static void e(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
