/*
 * Describes one image folder for a gallery view: name, path, image count, the path of the image
 * shown as its cover, and a date value. allPhotos folds a list of folders into one aggregate
 * entry.
 */
package brarovel.ai.aiart.Model;

import java.util.List;

public class Folder {
    private String folderName;
    private String folderPath;
    private int totalImages;
    private String lastImagePath;
    private long dateAdded; // Field to store the date added

    // Constructor with dateAdded
    public Folder(String folderName, String folderPath, int totalImages, String lastImagePath, long dateAdded) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.totalImages = totalImages;
        this.lastImagePath = lastImagePath;
        this.dateAdded = dateAdded;
    }

    // Constructor without dateAdded
    public Folder(String folderName, String folderPath, int totalImages, String lastImagePath) {
        // dateAdded is not set here, so it keeps Java's default of 0.
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.totalImages = totalImages;
        this.lastImagePath = lastImagePath;
    }

    /** The All Photos entry put before the folders: their images in all, shown by the first folder's last image. */
    public static Folder allPhotos(List<?> folders) {
        // Each element is cast to Folder, so a list holding anything else throws
        // ClassCastException. Example: folders with 3 and 5 images give a total of 8 and take the
        // first folder's cover; an empty list gives 0 and a null cover. The name "All Photos" and
        // path "all_photos" are fixed, dateAdded stays 0, and IntStream.sum wraps silently on int
        // overflow.
        return new Folder("All Photos", "all_photos", folders.stream().mapToInt(f -> ((Folder) f).getTotalImages()).sum(),
                folders.isEmpty() ? null : ((Folder) folders.get(0)).getLastImagePath());
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getLastImagePath() {
        return lastImagePath;
    }

    public int getTotalImages() {
        return totalImages;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public void setLastImagePath(String lastImagePath) {
        this.lastImagePath = lastImagePath;
    }

    public void setTotalImages(int totalImages) {
        this.totalImages = totalImages;
    }
}
