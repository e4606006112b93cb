/*
 * Describes one content item from the server: start version, type, order, title, content, id,
 * media URLs, style id, an active-type code, plus a json string and three image fields. Gson fills
 * it through the @SerializedName keys, the ten-argument constructor builds one in code, and the
 * Parcelable methods carry it between Android components.
 */
package brarovel.ai.aiart.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Item implements Parcelable {

    /**
     * The int fields stay 0 when their keys are missing from the JSON.
     */
    @SerializedName("startVersion")
    private int startVersion;

    @SerializedName("type")
    private int type;

    @SerializedName("order")
    private int order;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("id")
    private String id;

    @SerializedName("webpUrl")
    private String webpUrl;

    @SerializedName("packageUrl")
    private String packageUrl;

    @SerializedName("styleId")
    private String styleId;

    @SerializedName("activeType")
    private int activeType;

    @SerializedName("json")
    private String json;

    @SerializedName("image_0")
    private String image_0;

    @SerializedName("image_1")
    private String image_1;

    @SerializedName("image_2")
    private String image_2;

    /**
     * Reads in the exact order writeToParcel writes: three ints, six strings, one int. Any change
     * on one side must be mirrored on the other; json and image_0 to image_2 are not part of this
     * sequence, so an Item rebuilt from a Parcel has them null.
     */
    public Item(Parcel parcel) {
        startVersion = parcel.readInt();
        type = parcel.readInt();
        order = parcel.readInt();
        title = parcel.readString();
        content = parcel.readString();
        id = parcel.readString();
        webpUrl = parcel.readString();
        packageUrl = parcel.readString();
        styleId = parcel.readString();
        activeType = parcel.readInt();
    }

    /**
     * There is no parameter for json or the image fields, so those stay null on objects built
     * here.
     */
    public Item(int startVersion, int type, int order, String title, String content, String id, String webpUrl, String packageUrl, String styleId, Integer activeType) {
        this.startVersion = startVersion;
        this.type = type;
        this.order = order;
        this.title = title;
        this.content = content;
        this.id = id;
        this.webpUrl = webpUrl;
        this.packageUrl = packageUrl;
        this.styleId = styleId;
        this.activeType = activeType != null ? activeType : 0;  // Use 0 as the default value if activeType is null
    }

    // Getters
    public int getActiveType() {
        return activeType;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getImage_0() {
        return image_0;
    }

    public String getImage_1() {
        return image_1;
    }

    public String getImage_2() {
        return image_2;
    }

    public String getJson() {
        return json;
    }

    public int getOrder() {
        return order;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public int getStartVersion() {
        return startVersion;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null string field is written as null by writeString and reads back as null in the
        // Parcel constructor.
        parcel.writeInt(startVersion);
        parcel.writeInt(type);
        parcel.writeInt(order);
        parcel.writeString(title);
        parcel.writeString(content);
        parcel.writeString(id);
        parcel.writeString(webpUrl);
        parcel.writeString(packageUrl);
        parcel.writeString(styleId);
        parcel.writeInt(activeType);
    }

    /**
     * Android uses CREATOR to rebuild Items from a Parcel and to allocate arrays of them; it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel parcel) {
            return new Item(parcel);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
