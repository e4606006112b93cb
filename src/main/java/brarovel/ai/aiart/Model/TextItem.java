/*
 * Immutable value for one text style entry, filled once by the constructor. startVersion is kept
 * as a String here, unlike the Integer in StylesModel's entries, and order is a primitive int that
 * cannot be absent.
 */
package brarovel.ai.aiart.Model;

public class TextItem {
    private String startVersion;
    private String styleId;
    private String iconUrl;
    private String desc;
    private int order;

    public TextItem(String startVersion, String styleId, String iconUrl, String desc, int order) {
        this.startVersion = startVersion;
        this.styleId = styleId;
        this.iconUrl = iconUrl;
        this.desc = desc;
        this.order = order;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getOrder() {
        return order;
    }

    public String getStartVersion() {
        return startVersion;
    }

    public String getStyleId() {
        return styleId;
    }
}
