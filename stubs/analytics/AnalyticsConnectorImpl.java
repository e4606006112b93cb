// Stand-in for Firebase Analytics' AnalyticsConnectorImpl: analytics records nothing here.
package analytics;

import android.os.Bundle;

public final class AnalyticsConnectorImpl {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
