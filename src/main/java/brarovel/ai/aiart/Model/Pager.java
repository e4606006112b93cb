/*
 * Plain holder for one pager page: an id, an image reference kept as a String, a heading, a
 * subheading and a type string; it has only the default constructor, so every field stays null
 * until its setter runs.
 */
package brarovel.ai.aiart.Model;

public class Pager {
    private String id;
    private String imageDrawable;
    private String heading;
    private String subheading;

    private String type;

    // Getters and setters
    public String getHeading() {
        return heading;
    }

    public String getId() {
        return id;
    }

    public String getImageDrawable() {
        return imageDrawable;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getType() {
        return type;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageDrawable(String imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setType(String type) {
        this.type = type;
    }
}
