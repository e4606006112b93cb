/*
 * A single callback hook with no arguments and no result, fired through onCallback.
 */
package ads.request;

public interface ClientCallback {
    void onCallback();
}
