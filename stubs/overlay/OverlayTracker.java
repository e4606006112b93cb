// Stand-in for the Google Mobile Ads SDK's overlay event tracker; events are only logged locally.
package overlay;

import android.util.Log;

import java.util.HashMap;

public final class OverlayTracker {
    public String lastUrl;
    public String lastMessage;
    public boolean opened;

    public void report(String event, HashMap params) {
        Log.d("Ads", event + " " + params);
    }
}
