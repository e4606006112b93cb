package brarovel.ai.aiart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import brarovel.ai.aiart.Activity.MainActivity;

/**
 * Starts the app as a user does (README: `mvn -B -q test -Dtest=AppLauncher`): the stand-in backend, then the
 * manifest's launcher activity, following each screen the app moves on to, and on the intro and onboarding pages
 * their own next buttons, until the main screen. Prints each screen's visible text and saves a screenshot of it
 * under target/screens/. Not a test (surefire's default includes skip it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * The order matters: the first of these that is shown is the one clicked.
     */
    private static final int[] NEXT_BUTTONS = {R.id.title_view, R.id.nextButton, R.id.startButton};

    @Test
    public void launch() throws Exception {
        System.out.println("Stand-in backend: " + Harness.server().baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // The loop ends only on a main screen that stays open, or when nothing moves the app on.
        for (int screen = 1; ; screen++) {
            show(activity, screen);
            // A MainActivity that is already finishing is passed through like any other screen.
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                // The second tab is recorded as one more screen, numbered after the main screen.
                activity.findViewById(R.id.secondTab).performClick();
                show(activity, screen + 1);
                return;
            }
            Intent next = null;
            // There are at most three tries. Each one idles the looper, gives the app's own
            // threads a second, and only then clicks a next button.
            for (int tries = 0; next == null && tries < 3; tries++) {
                // Since the condition is always true, this idles the main looper exactly once.
                Harness.waitFor("the app", () -> true);
                next = Harness.nextStarted();
                if (next == null) {
                    Thread.sleep(1000);
                    next = Harness.nextStarted();
                }
                if (next == null) {
                    View button = nextButton(activity);
                    if (button == null) {
                        // With no next button shown, the loop moves on to the next try, which
                        // idles the looper again.
                        continue;
                    }
                    button.performClick();
                    next = Harness.nextStarted();
                }
            }
            if (next == null) {
                System.out.println("The app stays on " + activity.getClass().getSimpleName());
                return;
            }
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static View nextButton(Activity activity) {
        for (int id : NEXT_BUTTONS) {
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        Harness.waitFor("the screen to settle", () -> true);
        // The two-digit prefix keeps the files in order, e.g. "03-MainActivity".
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        System.out.println("== " + name + " (" + Harness.screenshot(activity, name) + ")");
        for (String text : Harness.texts(activity.getWindow().getDecorView())) {
            // Line breaks are flattened so that each text stays one indented line.
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
