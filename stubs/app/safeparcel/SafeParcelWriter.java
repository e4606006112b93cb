// Stand-in for Play services basement's SafeParcelWriter (its methods under the short names the app calls): fields written as
// [header: size << 16 | id, or 0xFFFF0000 | id then size][data] inside an object header with id 20293.
package app.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SafeParcelWriter {
    protected SafeParcelWriter() {
    }

    /** writeHeader: a field of a fixed size. */
    public static void n(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** beginObjectHeader (or the start of a variable-size field): returns where its data starts. */
    public static int l(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** finishObjectHeader (or the end of a variable-size field): records the size written since start. */
    public static void m(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        m(parcel, start);
    }

    /** writeString; a null value is left out. */
    public static void g(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = l(parcel, id);
            parcel.writeString(value);
            m(parcel, start);
        }
    }

    /** writeIBinder. */
    public static void d(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = l(parcel, id);
            parcel.writeStrongBinder(value);
            m(parcel, start);
        }
    }

    /** writeBundle. */
    public static void a(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = l(parcel, id);
            parcel.writeBundle(value);
            m(parcel, start);
        }
    }

    /** writeParcelable. */
    public static void f(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = l(parcel, id);
            value.writeToParcel(parcel, flags);
            m(parcel, start);
        }
    }

    /** writeTypedArray: count, then each item as [size][data] (0 for a null item). */
    public static void j(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = l(parcel, id);
            parcel.writeInt(values.length);
            for (Parcelable value : values) {
                writeItem(parcel, value, flags);
            }
            m(parcel, start);
        }
    }

    public static void writeTypedList(Parcel parcel, int id, List values, int flags) {
        if (values != null) {
            int start = l(parcel, id);
            parcel.writeInt(values.size());
            for (Object value : values) {
                writeItem(parcel, (Parcelable) value, flags);
            }
            m(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List values) {
        if (values != null) {
            int start = l(parcel, id);
            parcel.writeStringList(values);
            m(parcel, start);
        }
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        n(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        n(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        n(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Writes an int array, string array, byte array or array of byte arrays; null is left out. */
    public static void writeArray(Parcel parcel, int id, Object value) {
        if (value == null) {
            return;
        }
        int start = l(parcel, id);
        if (value instanceof int[]) {
            parcel.writeIntArray((int[]) value);
        } else if (value instanceof String[]) {
            parcel.writeStringArray((String[]) value);
        } else if (value instanceof byte[]) {
            parcel.writeByteArray((byte[]) value);
        } else {
            byte[][] arrays = (byte[][]) value;
            parcel.writeInt(arrays.length);
            for (byte[] array : arrays) {
                parcel.writeByteArray(array);
            }
        }
        m(parcel, start);
    }

    private static void writeItem(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        int sizePosition = parcel.dataPosition();
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
