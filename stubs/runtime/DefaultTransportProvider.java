// Stand-in for Google datatransport's TransportFactory implementation (TransportFactoryImpl): nothing leaves the
// machine, so a scheduled event is dropped.
package runtime;

import callback.IndexedCallback;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportProvider;

public final class DefaultTransportProvider implements TransportProvider {
    /** getTransport(name, encoding, transformer). */
    public Transport getTransport(String name, PayloadEncoding encoding, Object transformer) {
        return new Transport();
    }

    /** Stand-in for datatransport's Transport. */
    public static final class Transport {
        /** schedule(event, callback): the event is dropped. */
        public void schedule(TransportEvent event, IndexedCallback callback) {
        }
    }
}
