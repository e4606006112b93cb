/*
 * Reads a whole asset file into a byte array sized by available(), decodes it as UTF-8 and returns
 * the text. On any IOException it prints the stack trace and returns null, which callers such as
 * CurrencyHelper check for.
 */
package brarovel.ai.aiart.Utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Jsonperser {
    public static String loadJSONFromAsset(Context context, String jsonFileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(jsonFileName);

            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}
