/*
 * Builds every component eagerly in one constructor and keeps each in a final field of the shared
 * INSTANCE, created at class initialization. Each field gets a newly built object, except
 * idGenerator, which reuses IdGenerator.INSTANCE, and deviceCache's concrete type follows the API
 * level. The constructor is public, so any extra instance builds its own set.
 */
package app.upload;

import consent.ConsentStore;

import useragent.UserAgentState;

import android.os.Build;

import com.google.android.gms.internal.ads.Kd;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Wt;
import com.google.android.gms.internal.ads.Xi;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.x1_2;

import app.ads.CardViewDelegate;
import app.ads.IntentLauncher;
import app.ads.OverlayValueProvider;

import app.dispatch.ActionRunnable;
import ids.IdGenerator;
import locale.LocaleProvider;
import settings.SettingsReader;

import platform.AudioSettings;
import platform.HttpClient;
import platform.ScreenService;
import platform.ScreenServiceV28;
import platform.ScreenServiceV30;
import platform.UrlOpener;

/** Holds one shared instance of each internal ads service. */
public final class AdsComponents {

    /**
     * The first use of AdsComponents runs the whole constructor, so an exception in any component
     * constructor would fail class initialization.
     */
    public static final AdsComponents INSTANCE = new AdsComponents();

    public final IntentLauncher clock;
    public final OverlayValueProvider timer;
    public final UrlOpener scheduler;

    public final aa requestCache;
    /**
     * Declared as the base OverlayValueProvider so it can hold whichever variant
     * createPlatformHelper returns.
     */
    public final OverlayValueProvider deviceCache;
    public final ConsentStore consentStore;
    public final Kd crashReporter;

    public final AudioSettings adLoader;
    public final q6_2 eventTracker;
    public final IdGenerator idGenerator;

    public final x0_2 sessionStore;
    public final x1_2 networkState;
    public final S7 sdkInfo;
    public final HttpClient httpClient;

    public final Wt appState;
    public final aa threadPool;

    public final LocaleProvider localeProvider;
    public final SettingsReader settingsReader;
    public final UserAgentState userAgent;

    public final CardViewDelegate resourceLoader;

    public final aa analytics;
    public final ActionRunnable pairingStore;
    public final Xi keyStore;
    public final rd gateKeeper;

    public final pt vibrator;
    public final ve viewTracker;
    public final aa adBundle;

    public AdsComponents() {
        this.clock = new IntentLauncher(24);
        this.timer = new OverlayValueProvider(24);
        this.scheduler = new UrlOpener();
        this.requestCache = new aa(24);
        // The choice is made once, from the API level seen when the instance is built.
        this.deviceCache = createPlatformHelper(Build.VERSION.SDK_INT);
        this.consentStore = new ConsentStore(5);
        this.crashReporter = new Kd();
        this.adLoader = new AudioSettings();
        // Set after construction, so the object starts unmuted with volume 1.0F whatever
        // AudioSettings defaults to.
        this.adLoader.muted = false;
        this.adLoader.volume = 1.0F;
        this.eventTracker = new q6_2(0);
        // This field and any other holder of IdGenerator.INSTANCE refer to one object.
        this.idGenerator = IdGenerator.INSTANCE;
        this.sessionStore = new x0_2(8);
        this.sessionStore.s = 0L;
        this.networkState = new x1_2(28);
        this.sdkInfo = new S7();
        this.httpClient = new HttpClient();
        this.appState = new Wt(11);
        this.threadPool = new aa(17);
        this.localeProvider = new LocaleProvider(8);
        this.userAgent = new UserAgentState();
        // These five assignments start it with no cached value, context, listener or task, and not
        // loading.
        this.userAgent.cachedValue = null;
        this.userAgent.loading = false;
        this.userAgent.context = null;
        this.userAgent.listener = null;
        this.userAgent.task = null;
        this.settingsReader = new SettingsReader();
        this.resourceLoader = new CardViewDelegate(24);
        this.analytics = new aa(9);
        this.pairingStore = new ActionRunnable(25);
        this.keyStore = new Xi(19);
        this.gateKeeper = new rd();
        this.vibrator = new pt();
        this.viewTracker = new ve();
        this.adBundle = new aa(19);
    }

    /** Picks the variant that matches the running API level. */
    private static OverlayValueProvider createPlatformHelper(int sdkVersion) {
        // Checks run from the highest API level down and the first match wins: level 29 fails the
        // 30 test and gets ScreenServiceV28, while level 26 or 27 gets ScreenService.
        if (sdkVersion >= 30) {
            return new ScreenServiceV30(26);
        } else if (sdkVersion >= 28) {
            return new ScreenServiceV28(26);
        } else if (sdkVersion >= 26) {
            return new ScreenService(26);
        } else {
            // Below 26, e.g. 24, the base OverlayValueProvider is used; every branch passes the
            // same 26.
            return new OverlayValueProvider(26);
        }
    }
}
