// Stand-in for the Google Mobile Ads SDK's open measurement session tracker: sessions by id.
package sdk;

import com.google.android.gms.internal.ads.Hs;

import java.util.HashMap;

public final class SessionTracker {
    public final HashMap<String, Object> sessions = new HashMap<>();

    public static void startSession(SessionTracker tracker, String sessionId) {
        tracker.sessions.put(sessionId, new Hs());
    }
}
