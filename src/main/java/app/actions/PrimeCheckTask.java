/*
 * AsyncTask whose background step does nothing, so its work happens on the main thread in
 * onPostExecute. There it registers an AdLoadCallbackHolder of kind 0 on the splash activity. For
 * non-premium users only, it then starts loading an ad for the given unit id through that holder
 * and requests custom ad data through Retrofit with an OkHttp client using 30-second connect and
 * read timeouts, delivering the reply to an OverlayValueProvider.
 */
package app.actions;

import android.os.AsyncTask;

import com.google.android.gms.internal.ads.d6_2;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.ads.model.LoadRequest;
import config.AppConfig;
import okhttp3.OkHttpClient;
import app.ads.OverlayValueProvider;
import app.splash.SplashRunnable;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.retrofit.ApiService;

public final class PrimeCheckTask extends AsyncTask {
    public final String adUnitId;

    public final SplashActivity activity;

    /**
     * Read by AdLoadCallbackHolder kind 0 once the ad has loaded.
     */
    public final SplashActivity splash;

    public PrimeCheckTask(SplashActivity activity, SplashActivity splash, String str) {
        this.activity = activity;
        this.splash = splash;
        this.adUnitId = str;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        super.onPostExecute((Void) obj);
        AdLoadCallbackHolder appOpenAdTask = new AdLoadCallbackHolder(this, 0);
        SplashActivity activity = this.activity;
        // The holder is stored on the activity before the premium check, so it is set even for
        // premium users who never load an ad.
        activity.appOpenAdTask = appOpenAdTask;
        // Premium users get neither the ad load nor the ad-data request.
        if (!activity.prefManager.getIsPremium()) {
            SplashRunnable loadAdError = new SplashRunnable(16);
            LoadRequest appOpenAdLoadCallback = new LoadRequest(loadAdError);
            d6_2.a(activity, this.adUnitId, appOpenAdLoadCallback, activity.appOpenAdTask);

            String configKey = AppConfig.configKey;
            // A fresh Retrofit instance and HTTP client are built on every run of this task.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(AppConfig.adsBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create());
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(30L, unit);
            clientBuilder.readTimeout(30L, unit);
            builder.client(new OkHttpClient(clientBuilder)).build().create(ApiService.class).getCustomAdsData().enqueue(new OverlayValueProvider(20));
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
