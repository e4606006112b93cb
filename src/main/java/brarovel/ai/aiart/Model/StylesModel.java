/*
 * Gson mapping of a styles document with two style lists, under the keys "image" and "text", plus
 * a version number. Both nested types carry the same seven fields, so an image style and a text
 * style are read the same way. Every field is a wrapper type or reference, so a key missing from
 * the JSON leaves null rather than zero or false. Only getDesc replaces null, with an empty
 * string.
 */
package brarovel.ai.aiart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StylesModel {

    @SerializedName("image")
    @Expose
    private List<Image> image = null;
    /**
     * Like image, this list stays null when its key is missing from the JSON, so iterating either
     * list needs a null check first.
     */
    @SerializedName("text")
    @Expose
    private List<Text> text = null;
    @SerializedName("version")
    @Expose
    private Integer version;

    public List<Image> getImage() {
        return image;
    }

    public void setImage(List<Image> image) {
        this.image = image;
    }

    public List<Text> getText() {
        return text;
    }

    public void setText(List<Text> text) {
        this.text = text;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
    /**
     * Entry of the "image" list. Text has the same fields and accessors, so a field added here is
     * not read for text entries unless Text gets it too.
     */
    public class Image {

        @SerializedName("activeType")
        @Expose
        private Integer activeType;
        @SerializedName("desc")
        @Expose
        private String desc;
        @SerializedName("iconUrl")
        @Expose
        private String iconUrl;
        @SerializedName("isNew")
        @Expose
        private Boolean isNew;
        @SerializedName("order")
        @Expose
        private Integer order;
        @SerializedName("startVersion")
        @Expose
        private Integer startVersion;
        @SerializedName("styleId")
        @Expose
        private String styleId;
        public Integer getActiveType() {
            return activeType;
        }

        public void setActiveType(Integer activeType) {
            this.activeType = activeType;
        }

        /**
         * Returns "" instead of null when the JSON has no desc, so callers can show or compare it
         * without a null check; the other getters pass null through.
         */
        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * Boxed Boolean: unboxing it directly, as in if (getIsNew()), throws NullPointerException
         * when isNew was absent.
         */
        public Boolean getIsNew() {
            return isNew;
        }
        public void setIsNew(Boolean isNew) {
            this.isNew = isNew;
        }

        /**
         * Order is boxed too, so sorting entries by unboxing it fails on an entry that lacks the
         * key.
         */
        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public Integer getStartVersion() {
            return startVersion;
        }

        public void setStartVersion(Integer startVersion) {
            this.startVersion = startVersion;
        }

        public String getStyleId() {
            return styleId;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }

    }
    public class Text {

        @SerializedName("activeType")
        @Expose
        private Integer activeType;
        @SerializedName("desc")
        @Expose
        private String desc;
        @SerializedName("iconUrl")
        @Expose
        private String iconUrl;
        @SerializedName("isNew")
        @Expose
        private Boolean isNew;
        @SerializedName("order")
        @Expose
        private Integer order;
        @SerializedName("startVersion")
        @Expose
        private Integer startVersion;
        @SerializedName("styleId")
        @Expose
        private String styleId;
        public Integer getActiveType() {
            return activeType;
        }

        public void setActiveType(Integer activeType) {
            this.activeType = activeType;
        }

        /**
         * Same empty-string fallback as Image.getDesc.
         */
        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIconUrl() {
            return iconUrl;
        }
        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public Boolean getIsNew() {
            return isNew;
        }

        public void setIsNew(Boolean isNew) {
            this.isNew = isNew;
        }

        public Integer getOrder() {
            return order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public Integer getStartVersion() {
            return startVersion;
        }

        public void setStartVersion(Integer startVersion) {
            this.startVersion = startVersion;
        }

        public String getStyleId() {
            return styleId;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }
    }
}
