package app.explore.ui;

import android.content.Intent;

import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Harness;
import brarovel.ai.aiart.R;

/**
 * The start of the Create-tab jobs as a returning user walks it: the main screen on its Create tab (the splash's
 * Remote Config from the stand-in backend fills the styles and inspirations), and a prompt generated into the result
 * screen.
 */
public final class CreateTab {
    private CreateTab() {
    }

    /** Opens the app as a returning user and gives the main screen's Create tab. */
    public static DetailFragment open() throws Exception {
        MainActivity main = Harness.mainScreen().get();
        // A one-element array lets the lambda hand back the fragment it found, since a plain local
        // cannot be assigned inside a lambda.
        DetailFragment[] tab = new DetailFragment[1];
        // This waits until the fragment exists and its view has been created, because the test
        // touches its views next.
        Harness.waitFor("the Create tab", () -> (tab[0] = (DetailFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_container)) != null && tab[0].getView() != null);
        return tab[0];
    }

    /** Types the prompt, taps generate, and follows the generation screen to the result screen. */
    public static ResultActivity generate(DetailFragment tab, String prompt) {
        tab.promptInput.setText(prompt);
        // Generation starts only from the click, so the prompt must be set before it.
        tab.generateButton.performClick();
        // The generation screen is started first, so it must be followed before the result screen,
        // in the order the app starts them.
        Harness.follow(GenerateActivity.class);
        return Harness.follow(ResultActivity.class);
    }

    /** The next activity the app started, skipping none. */
    public static String nextScreen() {
        Intent next = Harness.nextStarted();
        // Returns null when nothing was started or when the intent names no component, as with an
        // implicit intent.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
