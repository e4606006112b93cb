// Stand-in for the Google Mobile Ads SDK's runtime singleton with its utilities.
package adrequest;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final Util util = new Util();

    public static final class Util {
        /** The bundle's entries as a JSON object (nested bundles as objects). */
        public JSONObject bundleToJson(Bundle bundle) throws JSONException {
            JSONObject json = new JSONObject();
            if (bundle == null) {
                return json;
            }
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                json.put(key, value instanceof Bundle ? bundleToJson((Bundle) value) : JSONObject.wrap(value));
            }
            return json;
        }
    }
}
