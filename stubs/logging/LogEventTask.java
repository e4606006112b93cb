// Stand-in for Play services measurement's log-event task: measurement records nothing here.
package logging;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
