/*
 * Holds one inspiration prompt with its icon, id, sort position and a new-flag; unlike
 * InspirationModel.Text it has no style or start-version fields and uses primitives, so order and
 * isNew can never be null.
 */
package brarovel.ai.aiart.Model;

public class InspirationItem {

    private String iconUrl;
    private String inspirationId;
    private String prompt;
    /**
     * Primitive order and isNew: filling them from boxed Integer or Boolean values that are null
     * would throw NullPointerException on unboxing.
     */
    private int order;
    private boolean isNew;

    public InspirationItem(String iconUrl, String inspirationId, String prompt, int order, boolean isNew) {
        this.iconUrl = iconUrl;
        this.inspirationId = inspirationId;
        this.prompt = prompt;
        this.order = order;
        this.isNew = isNew;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInspirationId() {
        return inspirationId;
    }

    public int getOrder() {
        return order;
    }

    public String getPrompt() {
        return prompt;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInspirationId(String inspirationId) {
        this.inspirationId = inspirationId;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
