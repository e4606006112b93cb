// Stand-in for the measurement SDK's log holder as a copied library method of TaskRunnable reads it: one log
// channel per level and origin.
package loaders;

import logs.LogChannel;

public interface LogSource {
    Channels getLog();

    class Channels {
        public LogChannel criticalLog;
        public LogChannel serviceErrorLog;
        public LogChannel errorLog;
        public LogChannel internalErrorLog;
        public LogChannel serviceWarningLog;
        public LogChannel warningLog;
        public LogChannel internalWarningLog;
        public LogChannel infoLog;
        public LogChannel debugLog;
    }
}
