package brarovel.ai.aiart.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import config.AppConfig;

/** The settings rows, the privacy and terms pages, and the house-ad banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /** The backend's house ads (stubs/server/data/ad-apps.json): name and link. */
    private static final List<String> AD_NAMES = Arrays.asList("Sketch Pad", "Photo Frames", "Color Book");
    /**
     * This list is kept in the same order as AD_NAMES: the test maps a shown name to its link by
     * index.
     */
    private static final List<String> AD_LINKS = Arrays.asList("market://details?id=com.example.sketchpad",
            "market://details?id=com.example.photoframes", "market://details?id=com.example.colorbook");

    @BeforeClass
    public static void backend() throws Exception {
        // The backend is started once for the class, and both tests share it.
        Harness.server();
    }

    /** Every row of the settings screen, opened from the main menu, does what it says. */
    @Test
    public void settingsRowsFromMainMenu() throws Exception {
        MainActivity main = Harness.mainScreen().get();
        main.findViewById(R.id.settingsButton).performClick();
        SettingsActivity settings = Harness.follow(SettingsActivity.class);
        assertTrue(Harness.texts(settings.getWindow().getDecorView()).contains("Version 1.0.28"));
        // The listing is built from the package name and checked in both the share text and the
        // rate link.
        String listing = "details?id=" + settings.getPackageName();

        settings.findViewById(R.id.ll_share).performClick();
        // Share goes through a chooser. The actual send intent is the chooser's EXTRA_INTENT.
        Intent share = Harness.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/" + listing, share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.ll_rate).performClick();
        Intent rate = Harness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + listing, rate.getDataString());

        settings.findViewById(R.id.ll_privacy).performClick();
        WebviewActivity privacy = Harness.follow(WebviewActivity.class);
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.headerTitle)).getText().toString());
        // The support address travels as the page URL's email query parameter.
        assertEquals("https://legal.example/policy.html?email=support@app.example", shadowOf(privacy.webView).getLastLoadedUrl());
        privacy.findViewById(R.id.backButton).performClick();
        assertTrue(privacy.isFinishing());

        settings.findViewById(R.id.ll_terms).performClick();
        WebviewActivity terms = Harness.follow(WebviewActivity.class);
        assertEquals("Terms of Use", ((TextView) terms.findViewById(R.id.headerTitle)).getText().toString());
        assertEquals("https://legal.example/terms_of_use.html?email=support@app.example", shadowOf(terms.webView).getLastLoadedUrl());

        settings.findViewById(R.id.ll_premium).performClick();
        // The premium row starts PrimeActivity directly, with no chooser.
        assertEquals(PrimeActivity.class.getName(), Harness.nextStarted().getComponent().getClassName());

        settings.findViewById(R.id.ll_feedback).performClick();
        // Feedback is also wrapped in a chooser. Inside it is a SENDTO with a mailto URI.
        Intent mail = Harness.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        settings.findViewById(R.id.iv_back).performClick();
        assertTrue(settings.isFinishing());
    }

    /**
     * With ads on in the backend's ads JSON, a free user's settings show the backend's house ads, another one every
     * 5 s, and a tap opens the shown one's link; once premium, the user sees no ads there.
     */
    @Test
    public void houseAdsForFreeUsersOnly() throws Exception {
        MainActivity main = Harness.mainScreen().get();
        // The house ads arrive from the backend after the main screen opens. Settings opened
        // earlier would have nothing to show.
        Harness.waitFor("the house ads", () -> AppConfig.customAds != null);

        main.findViewById(R.id.settingsButton).performClick();
        SettingsActivity settings = Harness.follow(SettingsActivity.class);
        View banner = settings.findViewById(R.id.custom_banner_container);
        TextView name = settings.findViewById(R.id.custom_banner_name);
        assertEquals(View.VISIBLE, banner.getVisibility());
        String first = name.getText().toString();
        Harness.screenshot(settings, "settings-house-ad");
        assertTrue(first, AD_NAMES.contains(first));
        ImageView icon = settings.findViewById(R.id.custom_banner_icon);
        // The icon is loaded separately from the backend, after the name is already shown.
        Harness.waitFor("the house ad's icon from the backend", () -> icon.getDrawable() != null);

        // The banner rotates every 5 s. This check needs at least two ads with different names.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String second = name.getText().toString();
        assertTrue(second, AD_NAMES.contains(second));
        assertNotEquals(first, second);

        banner.performClick();
        Intent open = Harness.nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // A tap opens the link of the ad shown now (the second), not the one shown first.
        assertEquals(AD_LINKS.get(AD_NAMES.indexOf(second)), open.getDataString());
        settings.findViewById(R.id.iv_back).performClick();

        // Premium is read when settings opens. Both ad containers are then gone.
        Harness.prefs().setIsPremium(true);
        main.findViewById(R.id.settingsButton).performClick();
        SettingsActivity premium = Harness.follow(SettingsActivity.class);
        assertEquals(View.GONE, premium.findViewById(R.id.ll_ad).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.ad_layout).getVisibility());
    }
}
