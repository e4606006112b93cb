// Stand-in for the Google Mobile Ads SDK's video controller.
package ads.request;

public interface AdVideoController {
}
