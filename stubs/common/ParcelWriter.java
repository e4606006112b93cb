// Stand-in for Play services basement's SafeParcelWriter with its long method names; the implementation is
// app.safeparcel.SafeParcelWriter.
package common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter extends app.safeparcel.SafeParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int id) {
        return l(parcel, id);
    }

    public static void finishHeader(Parcel parcel, int start) {
        m(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        n(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        g(parcel, id, value);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        a(parcel, id, value);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        f(parcel, id, value, flags);
    }
}
