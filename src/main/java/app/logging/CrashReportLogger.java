/*
 * Contract for handing one EmptyMaps report to a logging implementation.
 */
package app.logging;

import crashdata.EmptyMaps;

public interface CrashReportLogger {
    void log(EmptyMaps report);
}
