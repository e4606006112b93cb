/*
 * Ad load callback whose behaviour is chosen by kind: with kind 0 the loaded ad gets a new
 * FullScreenCallback and is handed the splash activity held by a PrimeCheckTask payload. Any other
 * kind stores the ad on a SessionTask payload. Load failures are ignored for every kind.
 */
package app.actions;

import app.ads.AdCallback;
import adcontent.AdError;
import app.session.SessionTask;
import com.google.android.gms.internal.ads.d6_2;

public final class AdLoadCallbackHolder extends AdCallback {
    /**
     * A value of 0 expects a PrimeCheckTask payload and any other value a SessionTask, so a
     * mismatch throws ClassCastException in onLoaded.
     */
    public final int kind;

    public final Object payload;

    public AdLoadCallbackHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onLoadFailed(AdError adError) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoaded(Object loadedAd) {
        switch (kind) {
            case 0:
                d6_2 ad = (d6_2) loadedAd;
                FullScreenCallback fullScreenCallback = new FullScreenCallback();
                ad.b.r = fullScreenCallback;
                ad.b(((PrimeCheckTask) payload).splash);
                return;

            default:
                // Other kinds only keep the ad on the SessionTask; nothing is shown here.
                d6_2 appOpenAd = (d6_2) loadedAd;
                ((SessionTask) payload).interstitialAd = appOpenAd;
                return;
        }
    }
}
