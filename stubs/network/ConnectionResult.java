// Stand-in for Lottie's DefaultLottieFetchResult: the open connection of a network fetch.
package network;

import java.net.HttpURLConnection;

public final class ConnectionResult {
    public final HttpURLConnection connection;

    public ConnectionResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
