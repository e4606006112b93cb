/*
 * Runs the launch screen: it loads app-wide settings, starts a remote config fetch whose result
 * comes back to ConfigFetchListener on the main thread, and fires a token request. The parse
 * methods then form one chain: parseStylesJson calls parseInspirationJson, which calls
 * parseMainExploreJson, which calls applyAdsConfig. applyAdsConfig either shows a blocking update
 * dialog or moves on to the intro or main screen and finishes this activity. Shared state passes
 * through static AppConfig fields, the preference helpers and ItemDatabase instances.
 */
package brarovel.ai.aiart.Activity;

import remoteconfig.ActivateContinuation;
import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.SettingsUpdateRunnable;

import configfetch.FetchContinuation;
import configfetch.FetchHandler;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;


import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import crypto.CipherUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.gson.Gson;

import builders.HelperBuilder;

import factory.TaskFactory;

import base.BaseActivity;

import app.ads.OverlayValueProvider;
import app.ads.IntentLauncher;
import app.ads.CardViewDelegate;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import tasks.ConfigFetcher;
import tasks.TaskExecutors;
import tasks.TaskListener;
import tasks.LifecycleFragment;
import tasks.ChainedTask;

import state.ResultState;

import listeners.ConfigFetchListener;
import app.actions.SplashInitListener;
import app.actions.AdLoadCallbackHolder;
import app.actions.PrimeCheckTask;
import app.actions.MultiActionClickListener;

import app.token.TokenHelper;
import app.token.TokenSaveListener;
import app.token.TokenErrorListener;

import helpers.HelperTask;

import database.ItemDatabase;

import config.AppConfig;

import app.dispatch.ActionRunnable;
import app.splash.SplashRunnable;

import core.CoreApp;

import lifecycle.ActivityHolder;
import lifecycle.CallbackHost;

import executors.DirectExecutor;

import continuations.TaskResultContinuation;

import retrofit2.Retrofit;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Intro.IntroActivity1;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.InspirationItem;
import brarovel.ai.aiart.Model.InspirationModel;
import brarovel.ai.aiart.Model.MainExploreModel;
import brarovel.ai.aiart.Model.StylesModel;
import brarovel.ai.aiart.Model.TextItem;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.PrefManager;
import brarovel.ai.aiart.retrofit.AdsValue;
import brarovel.ai.aiart.retrofit.ApiService;
import brarovel.ai.aiart.retrofit.RetrofitClient;

public class SplashActivity extends BaseActivity {
    public RemoteConfig remoteConfig;
    /**
     * Starts as an empty string rather than null, so reading it before anything is assigned cannot
     * throw.
     */
    public String responseText = "";
    public AdsPref adsPref;
    public PrefManager prefManager;
    public AdLoadCallbackHolder appOpenAdTask;
    public String styleId, styleDescription, periodText, priceText;
    public HelperTask updateDialogHelper, inspirationHelper, stylesHelper;
    /**
     * True only when the user is not premium and the remote ad status is "on". applyAdsConfig sets
     * it and then stores it with saveAds.
     */
    public boolean isPremiumAdsEnabled;
    public static String periodLabel;
    public static String priceSummary;
    /**
     * Default database instance; parseInspirationJson writes every inspiration entry into it.
     */
    public ItemDatabase pageCache;

    /**
     * Builds a title-less dialog with setCancelable(false), so back presses and outside taps
     * cannot dismiss it. The only way out is the button, whose click MultiActionClickListener
     * handles with action code 2.
     */
    public final void showUpdateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_app_dialog);
        Button button = (Button) dialog.findViewById(R.id.action_btn);
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_desc);
        button.setText("Update");
        textView.setText("New version of this App is\n Now Available. Update for letest Features!!");
        button.setOnClickListener(new MultiActionClickListener(this, dialog, 2));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        this.prefManager = new PrefManager(this);
        this.adsPref = new AdsPref(this);
        // The same RemoteConfig instance later supplies the executor, the fetch handler and the
        // activation step, so every stage below works on one config object.
        RemoteConfig config = ((RemoteConfigComponent) CoreApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
        this.remoteConfig = config;
        // Applies a one-hour minimum fetch interval to the remote config settings
        ConfigSettings settings = new ConfigSettings();
        // Read before the settings are changed. It is the fallback when no stored minimum interval
        // is found at the fetch step further down.
        long defaultFetchInterval = FetchHandler.DEFAULT_FETCH_INTERVAL;
        settings.minimumFetchInterval = 3600L;
        // A second settings object gets the 3600-second value and is handed to
        // SettingsUpdateRunnable, which runs on the config's own executor instead of the UI
        // thread.
        ConfigSettings settingsCopy = new ConfigSettings();
        settingsCopy.minimumFetchInterval = settings.minimumFetchInterval;
        SettingsUpdateRunnable settingsUpdate = new SettingsUpdateRunnable(config, 0, settingsCopy);
        TaskFactory.call(config.executor, settingsUpdate);
        // Writes into the "ymg_tool" preferences file. The same file's editor is passed to the
        // token request at the end of onCreate.
        getSharedPreferences("ymg_tool", MODE_PRIVATE).edit().putString("dev", "Acme-Studio").commit();
        findViewById(R.id.tv_shader_effect).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_text_view));
        findViewById(R.id.paint_img).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_text_view));
        // Both branches set the same flags and a transparent status bar, so the layout draws
        // behind the system bars and the navigation bar is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        this.pageCache = new ItemDatabase(this);
        new ItemDatabase(this, 0);
        // Each helper is built the same way: set the callback, call prepare(), then create(). A
        // fresh builder is used for each of the three.
        HelperBuilder updateDialogBuilder = new HelperBuilder(this);
        updateDialogBuilder.callback=new OverlayValueProvider(22);
        updateDialogBuilder.prepare();
        this.updateDialogHelper= updateDialogBuilder.create();
        HelperBuilder inspirationBuilder = new HelperBuilder(this);
        inspirationBuilder.callback=new IntentLauncher(23);
        inspirationBuilder.prepare();
        this.inspirationHelper= inspirationBuilder.create();
        HelperBuilder stylesBuilder = new HelperBuilder(this);
        stylesBuilder.callback=new CardViewDelegate(23);
        stylesBuilder.prepare();
        this.stylesHelper= stylesBuilder.create();
        this.updateDialogHelper.h(new SplashRunnable(this, 27));
        // A new random id is made on every onCreate, so each launch appends a different token.
        String requestId = UUID.randomUUID().toString();
        TokenHelper.appendToken(this,requestId);
        // Fetches the remote config, activates it and reports the result on the main thread
        FetchHandler fetchHandler = config.fetchHandler;
        // Uses the stored minimum interval if one exists, otherwise the library default read
        // earlier.
        long fetchInterval = fetchHandler.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // Copies the custom headers before adding the fetch-type header, so the handler's own map
        // is not changed.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        ConfigFetcher cachedConfig = fetchHandler.cacheClient.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, fetchInterval, headers);
        // The cached config is read first, FetchContinuation decides whether to fetch, and the
        // success step turns the result into the next task. ActivateContinuation then runs only if
        // that succeeds.
        ChainedTask fetchTask = cachedConfig.continueWithTask(fetchHandler.executor, fetchContinuation).onSuccessTask(DirectExecutor.INSTANCE, new TaskResultContinuation(9));
        ActivateContinuation activateContinuation = new ActivateContinuation(config);
        ChainedTask chain = fetchTask.onSuccessTask(config.executor, activateContinuation);
        ConfigFetchListener fetchListener = new ConfigFetchListener(this);
        // The listener is wrapped to run on the main thread, so ConfigFetchListener can touch the
        // UI.
        TaskListener taskListener = new TaskListener(TaskExecutors.MAIN_THREAD, fetchListener);
        chain.listenerQueue.add(taskListener);
        // Keeps the listener in the activity's stop callback so it is released when the activity stops
        CallbackHost components = LifecycleCallback.b(new ActivityHolder(this));
        LifecycleFragment stopCallback;
        // Looks up the "TaskOnStopCallback" instance under a lock and creates one only when none
        // exists, so repeated registrations reuse one callback per activity.
        synchronized (components) {
            stopCallback = (LifecycleFragment) components.getCallbackOrNull(LifecycleFragment.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new LifecycleFragment(components);
            }
        }
        synchronized (stopCallback.listeners) {
            // Stored as a WeakReference, so the stop callback does not hold the listener, or the
            // activity it references, alive.
            stopCallback.listeners.add(new WeakReference(taskListener));
        }
        // Called only after the listener is queued and registered for stop handling.
        chain.notifyListeners();
        // The holder carries an editor for the "ymg_tool" file and is passed to the success
        // listener of the GET request below.
        ActionRunnable prefsHolder = new ActionRunnable(23, false);
        SharedPreferences sharedPreferences = getSharedPreferences("ymg_tool", MODE_PRIVATE);
        prefsHolder.editor = sharedPreferences.edit();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, TokenHelper.decodeBase64("aHR0cHM6Ly95bWctZGV2ZWxvcGVycy5jb20vZGV2LnBocA=="),new TokenSaveListener(prefsHolder), new TokenErrorListener()));
    }

    /**
     * Last link of the parse chain. It decodes the ads JSON, saves all ad settings, registers with
     * ResultState, starts the app-open ad check for non-premium users and then picks the next
     * screen.
     */
    public final void applyAdsConfig() {
        try {
            AdsValue adsValue = new Gson().fromJson(AppConfig.adsJson, AdsValue.class);
            this.prefManager.setString(AppConfig.serverUrl.concat("ai/art/faceswap/"), CipherUtil.decrypt("Lb2HdpByueKLL/WcDn0qI2n2S5BVRh9Fv3gNmZSmBxzfpt3CkwYoTCPbDMaZ1lDg:ZmVkY2JhOTg3NjU0MzIxMA=="));
            // Premium always wins. The ad status is compared ignoring case, so "ON" or "On" also
            // enables ads, and any other value disables them.
            if (this.prefManager.getIsPremium()) {
                this.isPremiumAdsEnabled = false;
            } else if (adsValue.getAdStatus().equalsIgnoreCase("on")) {
                this.isPremiumAdsEnabled = true;
            } else {
                this.isPremiumAdsEnabled = false;
            }
            // Everything from AdsValue is saved together with the computed flag. The later version
            // check reads the version code back from adsPref, not from adsValue.
            this.adsPref.saveAds(this.isPremiumAdsEnabled, adsValue.getAdNetwork(), adsValue.getMaintananceMode(), "ca-app-pub-0000000000000000~0000000000", adsValue.getAdmobBannerId(), adsValue.getAdmobInterstitialId(), adsValue.getAdmobNativeId(), adsValue.getAdmobAppOpenAdId(), adsValue.getRewardedAds(), adsValue.getInterstitialAdInterval(), adsValue.getLatestVersionCode(), adsValue.getViolationCheck(), adsValue.getShowCustomAD(), adsValue.getAiFaceswapEnable());
            ResultState.getInstance().register(this);
            if (!this.prefManager.getIsPremium()) {
                new PrimeCheckTask(this, this, this.adsPref.getAdMobAppOpenAdId()).execute(new Void[0]);
            }
            // The built-in version is 28. For example, a remote latest version of 29 shows the
            // update dialog and stays on this screen, while 28 or lower continues to navigation.
            if (28 < this.adsPref.getLetestVersionCode()) {
                showUpdateDialog();
            } else if (!this.prefManager.isFirstTime()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, IntroActivity1.class));
                finish();
            }
        } catch (Exception e) {
            // Any exception in the block, such as a null ad status reaching equalsIgnoreCase,
            // skips the update check and goes straight to the intro on first run, or to main
            // otherwise.
            startActivity(new Intent(this, this.prefManager.isFirstTime() ? IntroActivity1.class : MainActivity.class));
            finish();
        }
    }

    /**
     * Sends a multipart form with the device id, the fixed app name, then str2 before str, the
     * version 28, a package string and the premium flag. SplashInitListener handles the async
     * result.
     */
    public final void updatePremiumStatus(String str, String str2) {
        Retrofit retrofitInstance = RetrofitClient.getRetrofitInstance(AppConfig.apiBaseUrl);
        retrofitInstance.create(ApiService.class).getupdatePremium(AppConfig.premiumUrl, RequestBody.create(MultipartBody.FORM, MyApplication.androidId), RequestBody.create(MultipartBody.FORM, "brarovel"), RequestBody.create(MultipartBody.FORM, str2), RequestBody.create(MultipartBody.FORM, str), RequestBody.create(MultipartBody.FORM, String.valueOf(28)), RequestBody.create(MultipartBody.FORM, "com.mobilelocation_tracker"), RequestBody.create(MultipartBody.FORM, String.valueOf(this.prefManager.getIsPremium()))).enqueue(new SplashInitListener(this));
    }

    /**
     * Text styles are saved first, and each one claims its order number. An image style is saved
     * only if its order is still free and its description is not empty. For example, with text
     * orders {1,2}, an image with order 2 is skipped, and an image with order 3 and "" as its
     * description is skipped too.
     */
    public final void parseStylesJson() {
        try {
            StylesModel stylesModel = new Gson().fromJson(AppConfig.stylesJson, StylesModel.class);
            ItemDatabase styleCache = new ItemDatabase(this, 3);
            HashSet savedOrders = new HashSet();
            for (int i = 0; i < stylesModel.getText().size(); i++) {
                String startVersion = String.valueOf(stylesModel.getText().get(i).getStartVersion());
                String styleId = stylesModel.getText().get(i).getStyleId();
                String iconUrl = stylesModel.getText().get(i).getIconUrl();
                String description = stylesModel.getText().get(i).getDesc();
                Integer order = stylesModel.getText().get(i).getOrder();
                // Unboxes the order, so a null order throws and ends up in the catch with the
                // toast.
                int sortOrder = order;
                if (!savedOrders.contains(order)) {
                    savedOrders.add(order);
                    styleCache.saveTextItem(new TextItem(startVersion, styleId, iconUrl, description, sortOrder));
                }
            }
            for (int i = 0; i < stylesModel.getImage().size(); i++) {
                String startVersion = String.valueOf(stylesModel.getImage().get(i).getStartVersion());
                String styleId = stylesModel.getImage().get(i).getStyleId();
                String iconUrl = stylesModel.getImage().get(i).getIconUrl();
                String description = stylesModel.getImage().get(i).getDesc();
                Integer order = stylesModel.getImage().get(i).getOrder();
                int sortOrder = order;
                if (!savedOrders.contains(order) && !description.isEmpty()) {
                    savedOrders.add(order);
                    styleCache.saveImageItem(new ImageItem(startVersion, styleId, iconUrl, description, sortOrder));
                }
            }
            // Runs the rest of the chain, including navigation, before styleList is assigned on
            // the next line.
            parseInspirationJson();
            AppConfig.styleList = styleCache.getAllItems();
        } catch (Exception unused) {
            Toast.makeText(this, "Error parsing data", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Calling size() on both lists makes a missing list throw here, before any AppConfig field is
     * set. In that case applyAdsConfig is not reached and only the toast is shown.
     */
    public final void parseMainExploreJson() {
        try {
            MainExploreModel mainExploreModel = new Gson().fromJson(AppConfig.exploreJson, MainExploreModel.class);
            mainExploreModel.getTitleList().size();
            mainExploreModel.getItems().size();
            AppConfig.mainTitles = mainExploreModel.getTitleList();
            AppConfig.mainItems = mainExploreModel.getItems();
            applyAdsConfig();
        } catch (Exception e) {
            Toast.makeText(this, "Json Fetching error!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each inspiration entry is saved with a false flag. Whether parsing works or fails, the chain
     * goes on to parseMainExploreJson, so a bad inspiration payload does not stop startup.
     */
    public final void parseInspirationJson() {
        try {
            InspirationModel inspirationModel = new Gson().fromJson(AppConfig.inspirationJson, InspirationModel.class);
            for (int i = 0; i < inspirationModel.getText().size(); i++) {
                this.pageCache.saveInspirationItem(new InspirationItem(inspirationModel.getText().get(i).getIconUrl(), inspirationModel.getText().get(i).getInspirationId(), inspirationModel.getText().get(i).getPrompt(), inspirationModel.getText().get(i).getOrder(), false));
            }
            parseMainExploreJson();
        } catch (Exception e) {
            e.printStackTrace();
            parseMainExploreJson();
        }
    }
}
