package brarovel.ai.aiart.Model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the image API answer {"output": ["..."]}: an image URL on success, a message on a
 * 4xx error.
 */
public class GetImageOutput {

    @SerializedName("output")
    @Expose
    private List<String> output;

    public List<String> getOutput() {
        return output;
    }

    public void setOutput(List<String> output) {
        this.output = output;
    }

    /**
     * Parses an error body; null when the text is null or not this shape.
     */
    public static GetImageOutput fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Malformed text throws JsonSyntaxException, which is a JsonParseException and ends in
            // the catch.
            return new Gson().fromJson(json, GetImageOutput.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
