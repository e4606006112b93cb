/*
 * Immutable holder for one ratio option, set once through the constructor, whose argument order
 * (name, icon, id, pro flag) differs from the field order.
 */
package brarovel.ai.aiart.Model;

public class RatioItem {
    private int id;
    private boolean isPro;
    private String ratioName;
    private int ratioIcon;
    public RatioItem(String ratioName, int ratioIcon, int id,boolean isPro) {
        this.ratioName = ratioName;
        this.ratioIcon = ratioIcon;
        this.id = id;
        this.isPro = isPro;
    }
    public int getId() {
        return id;
    }

    public int getRatioIcon() {
        return ratioIcon;
    }

    public String getRatioName() {
        return ratioName;
    }

    public boolean isPro() {
        return isPro;
    }
}
