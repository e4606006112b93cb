// Stand-in for OkHttp's internal RealConnectionPool: it hands on to the public ConnectionPool with OkHttp's
// defaults (5 idle connections kept 5 units of the given time unit).
package connection;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public class IdleConnectionPool {
    public final ConnectionPool pool;

    public IdleConnectionPool(Object taskRunner, TimeUnit timeUnit) {
        // taskRunner goes unused; OkHttp schedules idle-connection cleanup on it.
        this.pool = new ConnectionPool(5, 5, timeUnit);
    }
}
