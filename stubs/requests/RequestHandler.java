// Stand-in for the Google Mobile Ads glue's continuation: what runs once the ad step is complete.
package requests;

public interface RequestHandler {
    void onComplete();
}
