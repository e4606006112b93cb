// Stand-in for Play services measurement's log holder.
package logging;

import loaders.LogSource;

import measurement.MeasurementLog;

public final class LogHost implements LogSource {
    private final MeasurementLog log = new MeasurementLog();

    @Override
    public Channels getLog() {
        return log;
    }
}
