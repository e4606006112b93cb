// Stand-in for Play services phenotype's ExperimentTokens: its fields are not read by the app, so it is read and
// written as an empty safe-parcelable object.
package app.attribution;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;
import app.safeparcel.SafeParcelWriter;

public final class AttributionEntry extends N2.a_2 {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AttributionEntry();
        }

        @Override
        public Object[] newArray(int size) {
            return new AttributionEntry[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.m(parcel, SafeParcelWriter.l(parcel, 20293));
    }
}
