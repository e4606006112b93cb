// Stand-in for the Google Mobile Ads glue's continuation: what runs once the ad step is over.
package ads;

public interface RequestHandler {
    void onAction();
}
