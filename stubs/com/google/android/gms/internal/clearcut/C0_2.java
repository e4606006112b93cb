// Stand-in for Play services clearcut's PlayLoggerContext: its fields are not read by the app, so it is read and
// written as an empty safe-parcelable object.
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;
import app.safeparcel.SafeParcelWriter;

public final class C0_2 extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Jumps past every field rather than reading them as the real class does.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new C0_2();
        }

        @Override
        public Object[] newArray(int size) {
            return new C0_2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.m(parcel, SafeParcelWriter.l(parcel, 20293));
    }
}
