package brarovel.ai.aiart.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.actions.MainMenuListener;
import app.actions.ModeToggleListener;

import base.BaseActivity;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * Main screen: two tabs (Create = DetailFragment, Explore = HomeFragment) swapped in
 * main_container by ModeToggleListener, and the tool menu served by MainMenuListener.
 */
public class MainActivity extends BaseActivity {
    /** The tab shown when the screen opens: 0 Create, 1 Explore. */
    public static final int DEFAULT_TAB = 0;

    public boolean firstTabSelected;
    public TextView firstTabLabel, secondTabLabel;
    public ImageView firstTabIcon, secondTabIcon;
    public PrefManager prefManager;
    public View toolsPanel, bottomNav, adContainer;

    /**
     * The tools open the gallery, so they need read access to the pictures: up to API 32 the
     * legacy storage permissions, afterwards READ_MEDIA_IMAGES.
     */
    public static boolean canProceed(MainActivity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // Up to API 32 both permissions must be granted.
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the permissions canProceed checks; the user taps the tool again afterwards. */
    public final void onCannotProceed() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // Both branches use request code 1.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prefManager = new PrefManager(this);
        // Reaching the main screen ends the first run, so the splash skips the intro from now on.
        this.prefManager.setFirstTime(false);
        // This check runs after the first-run flag is cleared, so the flag is cleared even when
        // the welcome is still due.
        if (!PrefManager.isWelcomeShown(this)) {
            // OnBoardActivity opens a new main screen when it ends.
            startActivity(new Intent(this, OnBoardActivity.class));
            // Finishing means back from the welcome does not return to this screen. The return
            // skips setContentView, so no view is looked up.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        this.firstTabLabel = findViewById(R.id.firstTabLabel);
        this.secondTabLabel = findViewById(R.id.secondTabLabel);
        this.firstTabIcon = findViewById(R.id.firstTabIcon);
        this.secondTabIcon = findViewById(R.id.secondTabIcon);
        this.toolsPanel = findViewById(R.id.toolsPanel);
        this.bottomNav = findViewById(R.id.bottomNav);
        this.adContainer = findViewById(R.id.adContainer);

        // The saved state goes to the toggle along with the tab index.
        findViewById(R.id.firstTab).setOnClickListener(new ModeToggleListener(this, savedInstanceState, 0));
        findViewById(R.id.secondTab).setOnClickListener(new ModeToggleListener(this, savedInstanceState, 1));
        // The numbers 0 to 8 choose what MainMenuListener does. Each button must keep its number.
        findViewById(R.id.toolRemix).setOnClickListener(new MainMenuListener(this, 0));
        findViewById(R.id.toolDoodle).setOnClickListener(new MainMenuListener(this, 1));
        findViewById(R.id.toolInpaint).setOnClickListener(new MainMenuListener(this, 2));
        findViewById(R.id.toolOutpaint).setOnClickListener(new MainMenuListener(this, 3));
        findViewById(R.id.toolFaceSwap).setOnClickListener(new MainMenuListener(this, 4));
        findViewById(R.id.settingsButton).setOnClickListener(new MainMenuListener(this, 5));
        findViewById(R.id.premiumButton).setOnClickListener(new MainMenuListener(this, 6));
        findViewById(R.id.toolsButton).setOnClickListener(new MainMenuListener(this, 7));
        findViewById(R.id.toolsClose).setOnClickListener(new MainMenuListener(this, 8));

        // The toggle acts only when the other tab is the selected one, so the flag starts on the
        // opposite side of the default tab.
        this.firstTabSelected = DEFAULT_TAB != 0;
        // The view passed is null, so the toggle must not rely on the clicked view.
        new ModeToggleListener(this, savedInstanceState, DEFAULT_TAB).onClick(null);
    }

    /** Opens (true) or closes (false) the tool panel. */
    public final void applyToggle(boolean open) {
        // GONE also frees the panel's space in the layout.
        this.toolsPanel.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /** Hides the bottom bar while a list is scrolled down, and shows it again on the way up. */
    public final void setScrolledDown(boolean scrolledDown) {
        // GONE lets the content use the bar's space while scrolling down.
        this.bottomNav.setVisibility(scrolledDown ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the ad container while a tab's content is scrolled away from its top, and hides it
     * again back at the top.
     */
    public final void setAdVisible(boolean visible) {
        this.adContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
