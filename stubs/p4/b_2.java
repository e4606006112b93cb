// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker (obfuscated name; Firebase is not served): tasks run
// one after another on r, t is the tail of the chain and s guards it.
package p4;

import java.util.concurrent.Executor;

public class b_2 {
    public final Executor r;
    public final Object s = new Object();
    public tasks.Task t;

    public b_2(Executor executor, tasks.Task tail) {
        this.r = executor;
        this.t = tail;
    }
}
