/*
 * Describes one face-swap template (image URL, index, order, VIP and hot flags, group name) that
 * can travel between Android components as a Parcelable. writeToParcel flattens the six fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The no-argument constructor plus setters builds instances from other sources.
 */
package brarovel.ai.aiart.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class FaceSwapModel implements Parcelable {
    private String imgUrl;
    private int index;
    private int order;
    private boolean isVip;
    private boolean isHot;
    private String groupName;

    // Constructor
    public FaceSwapModel(Parcel in) {
        // Reads must follow writeToParcel exactly: string, int, int, byte, byte, string; swapping
        // index and order, for example, would silently exchange their values because both are
        // ints.
        imgUrl = in.readString();
        index = in.readInt();
        order = in.readInt();
        isVip = in.readByte() != 0; // Convert byte to boolean
        isHot = in.readByte() != 0; // Convert byte to boolean
        groupName = in.readString();
    }

    public FaceSwapModel() {
    }

    // Getters
    public String getGroupName() {
        return groupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIndex() {
        return index;
    }

    public int getOrder() {
        return order;
    }

    public boolean isHot() {
        return isHot;
    }

    // Create the Parcelable.Creator
    public static final Creator<FaceSwapModel> CREATOR = new Creator<FaceSwapModel>() {
        @Override
        public FaceSwapModel createFromParcel(Parcel in) {
            return new FaceSwapModel(in);
        }

        @Override
        public FaceSwapModel[] newArray(int size) {
            return new FaceSwapModel[size];
        }
    };

    // Getters and setters for isVip
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }


    // Setters
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0; // Return 0 as there are no special objects in this Parcelable
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the wire format the Parcel constructor reads; a new field has to be
        // added at the same position in both methods, since a Parcel carries no field names.
        dest.writeString(imgUrl);
        dest.writeInt(index);
        dest.writeInt(order);
        dest.writeByte((byte) (isVip ? 1 : 0)); // Convert boolean to byte
        dest.writeByte((byte) (isHot ? 1 : 0)); // Convert boolean to byte
        dest.writeString(groupName);
    }
}
