// Stand-in for the Google Mobile Ads SDK's global state (its request configuration).
package ads.request;

import config.RequestConfig;

public final class AdsState {
    private static final AdsState instance = new AdsState();

    public final RequestConfig requestConfig = new RequestConfig();

    public static AdsState getInstance() {
        return instance;
    }
}
