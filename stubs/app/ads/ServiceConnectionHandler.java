// Stand-in for Firebase measurement's service connection callbacks.
package app.ads;

public final class ServiceConnectionHandler {
    public ServiceClient client;
}
