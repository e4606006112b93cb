package listeners;

import remoteconfig.RemoteConfig;

import tasks.CompleteCallback;
import tasks.Task;

import config.AppConfig;

import brarovel.ai.aiart.Activity.SplashActivity;

/**
 * Gets the result of the splash's Remote Config fetch and activate, on the main thread. On success
 * the values go into AppConfig (one key per field, named as the field) and the splash's parse
 * chain runs, which ends by opening the next screen. A failed fetch leaves the splash as it is.
 */
public final class ConfigFetchListener implements CompleteCallback {
    public final SplashActivity activity;

    public ConfigFetchListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed fetch returns before anything is written, so AppConfig keeps its previous
        // values and the splash stays where it is.
        if (!task.isSuccessful()) {
            return;
        }
        // Each value is read from the key that has the same name as its AppConfig field. Renaming
        // one without the other breaks the link between them.
        RemoteConfig config = this.activity.remoteConfig;
        AppConfig.adsJson = config.getString("adsJson");
        AppConfig.stylesJson = config.getString("stylesJson");
        AppConfig.inspirationJson = config.getString("inspirationJson");
        AppConfig.exploreJson = config.getString("exploreJson");
        AppConfig.apiUrl = config.getString("apiUrl");
        AppConfig.apiBaseUrl = config.getString("apiBaseUrl");
        AppConfig.baseUrl = config.getString("baseUrl");
        AppConfig.imageBaseUrl = config.getString("imageBaseUrl");
        AppConfig.BASE_URL = config.getString("BASE_URL");
        AppConfig.retrofitBaseUrl = config.getString("retrofitBaseUrl");
        AppConfig.storageUrl = config.getString("storageUrl");
        AppConfig.storageBaseUrl = config.getString("storageBaseUrl");
        AppConfig.modelsBaseUrl = config.getString("modelsBaseUrl");
        AppConfig.URL_API_SUBTIL = config.getString("URL_API_SUBTIL");
        AppConfig.resultBaseUrl = config.getString("resultBaseUrl");
        AppConfig.adsBaseUrl = config.getString("adsBaseUrl");
        AppConfig.premiumUrl = config.getString("premiumUrl");
        AppConfig.appKey = config.getString("appKey");
        AppConfig.serverUrl = config.getString("serverUrl");
        AppConfig.outPaintUploadUrl = config.getString("outPaintUploadUrl");
        AppConfig.requestEndpoint = config.getString("requestEndpoint");
        // This runs last, after every field is set, because the parse chain reads these fields and
        // ends by opening the next screen.
        this.activity.parseStylesJson();
    }
}
