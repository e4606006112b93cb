// Stand-in for the Google Mobile Ads SDK's shared parcel creator; the kind names the parcel type.
// Parcels are only read back by the ads service, which is not rebuilt, so only arrays are made here.
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    /** 0 StringPair, 8 AdRequestParcel, 10 ParcelableRecord. */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("ads parcels are not read back here");
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new StringPair[size];
            case 8:
                return new AdRequestParcel[size];
            default:
                return new ParcelableRecord[size];
        }
    }
}
