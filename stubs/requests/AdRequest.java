// Stand-in for the Google Mobile Ads glue's continuation: what runs once the ad step is ready.
package requests;

public interface AdRequest {
    void onReady();
}
