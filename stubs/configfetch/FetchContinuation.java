// Stand-in for Firebase Remote Config's fetch continuation: fetches unless the cached config is still fresh.
package configfetch;

import java.util.HashMap;

import tasks.Task;
import tasks.TaskContinuation;

public final class FetchContinuation implements TaskContinuation {
    public final FetchHandler handler;
    public final long minimumFetchInterval;
    public final HashMap headers;

    public FetchContinuation(FetchHandler handler, long minimumFetchInterval, HashMap headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Object then(Task task) {
        return handler.fetchIfCacheExpired(task, minimumFetchInterval, headers);
    }
}
