/*
 * Immutable holder for one style entry: version string, style id, icon URL, description and sort
 * position, all fixed at construction since there are no setters.
 */
package brarovel.ai.aiart.Model;

public class ImageItem {
    /**
     * startVersion is a String here, while the Gson models in this package hold it as a number.
     */
    private String startVersion;
    private String styleId;
    private String iconUrl;
    private String desc;
    private int order;

    public ImageItem(String startVersion, String styleId, String iconUrl, String desc, int order) {
        this.startVersion = startVersion;
        this.styleId = styleId;
        this.iconUrl = iconUrl;
        this.desc = desc;
        this.order = order;
    }

    // Getters
    public String getStartVersion() {
        return startVersion;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getOrder() {
        return order;
    }
}
