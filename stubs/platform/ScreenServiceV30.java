// Stand-in for the Google Mobile Ads SDK's platform helper for API 30 and up.
package platform;

public class ScreenServiceV30 extends ScreenServiceV28 {
    public ScreenServiceV30(int kind) {
        super(kind);
    }
}
