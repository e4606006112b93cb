// Stand-in for the Google Mobile Ads SDK's version info parcel (major, minor, micro).
package ads.request;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersionInfo implements Parcelable {
    public static final Parcelable.Creator<SdkVersionInfo> CREATOR = new Parcelable.Creator<SdkVersionInfo>() {
        @Override
        public SdkVersionInfo createFromParcel(Parcel in) {
            return new SdkVersionInfo(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public SdkVersionInfo[] newArray(int size) {
            return new SdkVersionInfo[size];
        }
    };

    public final int major;
    public final int minor;
    public final int micro;

    public SdkVersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(major);
        dest.writeInt(minor);
        dest.writeInt(micro);
    }
}
