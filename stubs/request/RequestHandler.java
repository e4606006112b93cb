// Stand-in for the Google Mobile Ads glue's request handle: cancel a pending ad request, or go on to the main screen.
package request;

public interface RequestHandler {
    default void cancel() {
    }

    default void openMainActivity() {
    }
}
