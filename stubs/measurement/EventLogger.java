// Stand-in for Play services measurement's event logger: measurement records nothing here.
package measurement;

import android.os.Bundle;

public final class EventLogger {
    public void logEvent(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
    }
}
