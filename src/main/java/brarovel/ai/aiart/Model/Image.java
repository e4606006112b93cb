package brarovel.ai.aiart.Model;

/**
 * Path of one image with an optional date added.
 */
public class Image {
    private String imagePath;
    private long dateAdded; // Field to store the date added

    // Constructor with date added
    public Image(String imagePath, long dateAdded) {
        this.imagePath = imagePath;
        this.dateAdded = dateAdded;
    }

    // Constructor without date added
    public Image(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public String getImagePath() {
        return imagePath;
    }

}
