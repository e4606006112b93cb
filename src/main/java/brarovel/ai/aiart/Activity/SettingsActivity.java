/*
 * Shows the settings screen, wiring each option row to SettingsClickListener with its own code, or
 * to RateClickListener for rating. Ad views are hidden when the premium flag is set or ads are
 * off. Otherwise, if custom ads are enabled and AppConfig.customAds is set, a DispatchRunnable is
 * posted to a Handler and removed again in onDestroy. pickRandomAd chooses among custom ads using
 * two static indices.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;
import java.util.Random;

import ads.request.DispatchRunnable;

import config.AppConfig;

import actions.RateClickListener;
import app.actions.SettingsClickListener;

import brarovel.ai.aiart.Model.CustomAdModel;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.PrefManager;

public class SettingsActivity extends AppCompatActivity {

    /**
     * These are static, so they are shared by all instances and by pickRandomAd. A draw equal to
     * lastAdIndex is drawn again.
     */
    public static int lastAdIndex = 0;
    public static int currentAdIndex = 0;
    public LinearLayout shareLayout;
    public LinearLayout rateLayout;
    public LinearLayout privacyLayout;
    public LinearLayout termsLayout;
    public LinearLayout premiumLayout;
    public LinearLayout feedbackLayout;
    public LinearLayout adLayout;
    public TextView versionText;
    public ImageView backButton;
    public PrefManager prefManager;
    public AdsPref adsPref;
    public CustomAdModel customAdModel;
    public Handler handler;
    public DispatchRunnable adRunnable;

    // Picks a random custom ad, avoiding the index shown last
    public static CustomAdModel pickRandomAd(List list) {
        // A null or empty list yields null without touching either index.
        if (list == null || list.isEmpty()) {
            return null;

        }
        // Example: with three ads and lastAdIndex 1, a draw of 1 recurses, and a later draw of 2
        // returns the third ad. With one ad the draw is always 0 and is returned even if it
        // matches.
        currentAdIndex = new Random().nextInt(list.size());

        if (lastAdIndex == currentAdIndex && list.size() > 1) {
            return pickRandomAd(list);
        }
        return (CustomAdModel) list.get(currentAdIndex);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        prefManager = new PrefManager(this);
        adsPref = new AdsPref(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        shareLayout = findViewById(R.id.ll_share);
        rateLayout = findViewById(R.id.ll_rate);
        privacyLayout = findViewById(R.id.ll_privacy);
        termsLayout = findViewById(R.id.ll_terms);
        premiumLayout = findViewById(R.id.ll_premium);
        feedbackLayout = findViewById(R.id.ll_feedback);
        versionText = findViewById(R.id.tv_version);
        backButton = findViewById(R.id.iv_back);
        adLayout = findViewById(R.id.ll_ad);
        ((TextView) findViewById(R.id.tv_app_version)).setText("Version 1.0.28");

        // The premium flag hides ll_ad here. The branch below also hides the ad_layout container
        // for premium users or when ads are off.
        if (prefManager.getIsPremium()) {
            adLayout.setVisibility(View.GONE);
        }
        if (adsPref.getAdStatus()) {
            if (!prefManager.getIsPremium()) {
                if (adsPref.getShow_Custom_AD() && AppConfig.customAds != null) {
                    // Handler() binds to the looper of the current thread, here the main thread,
                    // so the posted runnable runs there.
                    handler = new Handler();
                    adRunnable = new DispatchRunnable(this, 15);
                    handler.post(adRunnable);
                }
            } else {
                findViewById(R.id.ad_layout).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ad_layout).setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new SettingsClickListener(this, 0));
        versionText.setOnClickListener(new SettingsClickListener(this, 1));
        shareLayout.setOnClickListener(new SettingsClickListener(this, 2));
        // Rating uses RateClickListener with code 3, separate from the SettingsClickListener codes
        // 0 to 6.
        rateLayout.setOnClickListener(new RateClickListener(3));
        privacyLayout.setOnClickListener(new SettingsClickListener(this, 3));
        termsLayout.setOnClickListener(new SettingsClickListener(this, 4));
        premiumLayout.setOnClickListener(new SettingsClickListener(this, 5));
        feedbackLayout.setOnClickListener(new SettingsClickListener(this, 6));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // handler stays null unless the custom ad path ran. removeCallbacks drops any
        // still-pending post of adRunnable so it does not run after destroy.
        if (handler != null) {
            handler.removeCallbacks(adRunnable);
        }
    }
}
