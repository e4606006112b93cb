// Stand-in for the Google Mobile Ads SDK's and Firebase measurement's shared parcel creator; the kind names the
// parcel type. Parcels are only read back by the services, which are not rebuilt, so only arrays are made here.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import app.delegate.OverlayInfoParcel;

public final class w_2 implements Parcelable.Creator {
    /** 0 EventSource, 1 TimedValue, 22 OverlayInfoParcel. */
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("these parcels are not read back here");
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new EventSource[size];
            case 1:
                return new TimedValue[size];
            default:
                return new OverlayInfoParcel[size];
        }
    }
}
