// Stand-in for the Google Mobile Ads SDK's adapter version info parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class V9 implements Parcelable {
    public static final Parcelable.Creator<V9> CREATOR = new Parcelable.Creator<V9>() {
        @Override
        public V9 createFromParcel(Parcel in) {
            return new V9();
        }

        @Override
        public V9[] newArray(int size) {
            return new V9[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields and reads none back, unlike the SDK's version parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
