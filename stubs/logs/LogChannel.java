// Stand-in for Play services measurement's log channel (one level of its log): measurement records nothing here.
package logs;

public final class LogChannel {
    public void logMessage(String message) {
    }

    public void log(Object arg, String message) {
    }

    public void logWithArg(Object arg, String message) {
    }

    public void logWithArgs(Object arg1, Object arg2, String message) {
    }

    public void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
    }
}
