// Stand-in for the Google Mobile Ads SDK's BaseAdView (banner). No ad is served here: a load ends in
// the ad listener's onAdFailedToLoad with "no fill" (code 3), and the view stays empty.
package adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adcontent.AdError;
import adload.AdCallback;
import adrequest.AdRequestData;

public class BannerViewBase extends FrameLayout {
    public final Manager manager = new Manager();
    public AdCallback adListener;

    public BannerViewBase(Context context) {
        super(context);
    }

    public final class Manager {
        public void loadAd(AdRequestData data) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdError.noFill());
                }
            });
        }
    }
}
