/*
 * Gson mapping of a text check result with a percentage and a violation flag. Both are boxed, so a
 * missing key gives null, and unboxing getViolation() in a condition would throw
 * NullPointerException.
 */
package brarovel.ai.aiart.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextViolationModel {

    @SerializedName("percentage")
    @Expose
    private Double percentage;
    @SerializedName("violation")
    @Expose
    private Boolean violation;

    public Double getPercentage() {
        return percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public Boolean getViolation() {
        return violation;
    }

    public void setViolation(Boolean violation) {
        this.violation = violation;
    }

}
