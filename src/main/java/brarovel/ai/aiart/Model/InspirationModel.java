/*
 * Gson target for an inspiration payload: a version number and a "text" array whose entries become
 * Text objects with icon, id, new-flag, order, prompt, start version and style id. Every field is
 * boxed, so keys missing from the JSON leave null instead of 0 or false, and callers must check
 * before unboxing. @Expose only matters when the Gson instance is built to skip unannotated
 * fields.
 */
package brarovel.ai.aiart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InspirationModel {

    @Expose
    @SerializedName("text")
    private List<Text> text;
    @Expose
    @SerializedName("version")
    private Integer version;

    public List<Text> getText() {
        return text;
    }

    public Integer getVersion() {
        return version;
    }

    public void setText(List<Text> text) {
        this.text = text;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Text is a non-static inner class, so each instance holds a reference to an enclosing
     * InspirationModel.
     */
    public class Text {
        @Expose
        @SerializedName("iconUrl")
        private String iconUrl;
        @Expose
        @SerializedName("inspirationId")
        private String inspirationId;
        /**
         * getIsNew returns the Boolean as is; a missing "isNew" key gives null, not false.
         */
        @Expose
        @SerializedName("isNew")
        private Boolean isNew;
        @Expose
        @SerializedName("order")
        private Integer order;
        @Expose
        @SerializedName("prompt")
        private String prompt;
        /**
         * Numeric here, while ImageItem keeps startVersion as a String.
         */
        @Expose
        @SerializedName("startVersion")
        private Integer startVersion;
        @Expose
        @SerializedName("styleId")
        private String styleId;

        public String getIconUrl() {
            return iconUrl;
        }

        public String getInspirationId() {
            return inspirationId;
        }

        public Boolean getIsNew() {
            return isNew;
        }

        public Integer getOrder() {
            return order;
        }

        public String getPrompt() {
            return prompt;
        }

        public Integer getStartVersion() {
            return startVersion;
        }

        public String getStyleId() {
            return styleId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setInspirationId(String inspirationId) {
            this.inspirationId = inspirationId;
        }

        public void setIsNew(Boolean isNew) {
            this.isNew = isNew;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public void setStartVersion(Integer startVersion) {
            this.startVersion = startVersion;
        }

        public void setStyleId(String styleId) {
            this.styleId = styleId;
        }
    }
}
