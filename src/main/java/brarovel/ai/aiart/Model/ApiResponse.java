/*
 * Gson target for a payload carrying content items, per-section titles and a version number; Gson
 * fills the fields through the @SerializedName keys, and the setters let code build or adjust one
 * by hand.
 */
package brarovel.ai.aiart.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse {

    @SerializedName("items")
    private List<Item> items;

    @SerializedName("titleList")
    private List<Title> titleList;

    /**
     * Primitive int, so a payload without "version" leaves 0 here rather than null.
     */
    @SerializedName("version")
    private int version;

    // Getters and setters
    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<Title> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<Title> titleList) {
        this.titleList = titleList;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Reads only the "en" title; any other language keys under a title are ignored.
     */
    public static class Title {

        @SerializedName("en")
        private String en;

        // Getters and setters
        public String getEn() { return en; }

        public void setEn(String en) { this.en = en; }

    }
}
