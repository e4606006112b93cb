/*
 * Looks up a currency symbol by country key in the bundled currencies.json asset, rereading and
 * parsing the file on every call. A missing file, malformed JSON or an unknown key all return the
 * same fixed fallback symbol.
 */
package brarovel.ai.aiart.Utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrencyHelper {

    private Context context;

    public CurrencyHelper(Context context) {
        this.context = context;
    }

    public String getCountrySymbol(String country) {
        String jsonString = Jsonperser.loadJSONFromAsset(context, "currencies.json");
        if (jsonString != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.has(country)) {
                    return jsonObject.getString(country);
                }
            } catch (JSONException e) {
            }
        }
        return "\u20b9";
    }
}
