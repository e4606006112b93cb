/*
 * Parcelable holding two immutable strings, written with SafeParcelWriter. The result of the
 * opening call is passed to the closing call, and first (with 1) and second (with 2) are written
 * in between.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import safeparcel.SafeParcelWriter;

public final class StringPair extends ParcelableBase {
    public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(0);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.l(parcel, 20293);
        SafeParcelWriter.g(parcel, 1, this.first);
        SafeParcelWriter.g(parcel, 2, this.second);
        SafeParcelWriter.m(parcel, header);
    }
}
