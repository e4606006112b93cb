// Stand-in for the Google Mobile Ads SDK's platform helper for API 26 and up.
package platform;

import app.ads.OverlayValueProvider;

public class ScreenService extends OverlayValueProvider {
    public ScreenService(int kind) {
        super(kind);
    }
}
