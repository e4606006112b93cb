// Stand-in for the Google Mobile Ads SDK's platform helper for API 28 and up.
package platform;

public class ScreenServiceV28 extends ScreenService {
    public ScreenServiceV28(int kind) {
        super(kind);
    }
}
