// Stand-in for Play services measurement's log: its channels record nothing, and nothing is loggable.
package measurement;

import loaders.LogSource;

import logs.LogChannel;

public final class MeasurementLog extends LogSource.Channels {
    public final LogChannel warnLog = new LogChannel();

    public MeasurementLog() {
        criticalLog = new LogChannel();
        serviceErrorLog = new LogChannel();
        errorLog = new LogChannel();
        internalErrorLog = new LogChannel();
        serviceWarningLog = new LogChannel();
        warningLog = warnLog;
        internalWarningLog = new LogChannel();
        infoLog = new LogChannel();
        debugLog = new LogChannel();
    }

    public boolean isLoggable(int level) {
        return false;
    }
}
