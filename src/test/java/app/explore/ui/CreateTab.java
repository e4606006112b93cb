package app.explore.ui;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * The start of the Create-tab jobs as a returning user walks it: the splash (Remote Config from the stand-in
 * backend fills the styles and inspirations), the main screen on its Create tab, and a prompt generated into the
 * result screen.
 */
public final class CreateTab {
    private CreateTab() {
    }

    /** The app's preferences, where a test sets credits and premium as the app reads them. */
    public static PrefManager prefs() {
        return new PrefManager(RuntimeEnvironment.getApplication());
    }

    /** Opens the app past its first run (intro and onboarding done, as they leave it) and gives the Create tab. */
    public static DetailFragment open() throws Exception {
        Harness.server();
        Application app = RuntimeEnvironment.getApplication();
        prefs().setFirstTime(false);
        PrefManager.setWelcomeShown(app, true);
        prefs().setBoolean("isOld", true);
        // A device has an id, which the app reads at its start and sends with its backend calls.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        MyApplication.androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        MainActivity main = Harness.follow(MainActivity.class);
        DetailFragment[] tab = new DetailFragment[1];
        Harness.waitFor("the Create tab", () -> (tab[0] = (DetailFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_container)) != null && tab[0].getView() != null);
        return tab[0];
    }

    /** Taps the row at position of a list, once it is laid out. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Harness.waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Types the prompt, taps generate, and follows the generation screen to the result screen. */
    public static ResultActivity generate(DetailFragment tab, String prompt) {
        tab.promptInput.setText(prompt);
        tab.generateButton.performClick();
        Harness.follow(GenerateActivity.class);
        return Harness.follow(ResultActivity.class);
    }

    /** The next activity the app started, skipping none. */
    public static String nextScreen() {
        Intent next = Harness.nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
