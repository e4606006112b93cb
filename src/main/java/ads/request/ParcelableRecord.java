/*
 * Holds two version numbers, a label and a millisecond timestamp. It writes them as tagged parcel
 * fields inside one block opened and closed around the writes: majorVersion as 1, minorVersion as
 * 2, label as 3 and timestampMillis as 4.
 */
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelWriter;
import parcel.BaseParcelable;

public final class ParcelableRecord extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator(10);
    public final int majorVersion;
    public final int minorVersion;
    public final long timestampMillis;
    public final String label;

    public ParcelableRecord(final int majorVersion, final int minorVersion, final long timestampMillis, final String label) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.label = label;
        this.timestampMillis = timestampMillis;
    }

    public final void writeToParcel(final Parcel dest, final int flags) {
        final int PART1 = 1, PART2 = 2, PART3 = 3, PART4 = 4;
        final int identifier = ParcelWriter.beginHeader(dest, 20293);
        final int INT_SIZE = 4, LONG_SIZE = 8;
        // Each int field is preceded by a header giving its field number and a size of 4 bytes,
        // and the long uses 8. Field numbers follow the write order, not the constructor's
        // parameter order.
        ParcelWriter.writeHeader(dest, PART1, INT_SIZE);
        dest.writeInt(this.majorVersion);
        ParcelWriter.writeHeader(dest, PART2, INT_SIZE);
        dest.writeInt(this.minorVersion);
        ParcelWriter.writeString(dest, PART3, this.label);
        ParcelWriter.writeHeader(dest, PART4, LONG_SIZE);
        dest.writeLong(this.timestampMillis);
        ParcelWriter.finishHeader(dest, identifier);
    }
}
