// Stand-in for Google's datatransport TransportFactory.
package transport;

public interface TransportProvider {
}
