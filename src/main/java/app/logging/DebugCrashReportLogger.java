package app.logging;

import android.util.Log;

import crashdata.EmptyMaps;

/**
 * Only queries whether Crashlytics debug logging is enabled; the report itself is not logged.
 */
public final class DebugCrashReportLogger implements CrashReportLogger {
    @Override
    public final void log(EmptyMaps report) {
        // The result is discarded.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
