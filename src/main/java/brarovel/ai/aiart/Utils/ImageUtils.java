package brarovel.ai.aiart.Utils;

import android.graphics.BitmapFactory;

public class ImageUtils {

    /**
     * Decodes only the header bounds, not pixels. Example: 1920x1080 gives a gcd of 120, so the
     * result is "16:9".
     */
    public static String getAspectRatio(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        // Calculate the GCD to get the ratio in simplest form
        int gcd = gcd(imageWidth, imageHeight);

        // Simplified width and height
        int simplifiedWidth = imageWidth / gcd;
        int simplifiedHeight = imageHeight / gcd;

        // Return the ratio as a string
        return simplifiedWidth + ":" + simplifiedHeight;
    }

    // Function to calculate the Greatest Common Divisor (GCD)
    private static int gcd(int a, int b) {
        // Euclid's algorithm: 1920,1080 → 1080,840 → 840,240 → 240,120 → 120,0 → 120.
        while (b != 0) {
            int temp = b;
            b = a % b;
            a = temp;
        }
        return a;
    }
}
