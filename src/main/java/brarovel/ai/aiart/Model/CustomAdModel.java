/*
 * Holds one custom ad entry, its icon, link and app name, parsed by Gson from the keys
 * "AD_App_icon", "AD_App_link" and "AD_App_Name".
 */
package brarovel.ai.aiart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomAdModel {

    /**
     * Each field stays null when its key is absent, and key matching is case-sensitive, so
     * "AD_App_name" would not fill aDAppName.
     */
    @Expose
    @SerializedName("AD_App_icon")
    private String aDAppIcon;
    @Expose
    @SerializedName("AD_App_link")
    private String aDAppLink;
    @Expose
    @SerializedName("AD_App_Name")
    private String aDAppName;


    public String getADAppIcon() {
        return aDAppIcon;
    }

    public String getADAppLink() {
        return aDAppLink;
    }

    public String getADAppName() {
        return aDAppName;
    }

    public void setADAppIcon(String aDAppIcon) {
        this.aDAppIcon = aDAppIcon;
    }

    public void setADAppLink(String aDAppLink) {
        this.aDAppLink = aDAppLink;
    }

    public void setADAppName(String aDAppName) {
        this.aDAppName = aDAppName;
    }
}
