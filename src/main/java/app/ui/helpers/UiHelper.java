package app.ui.helpers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import state.ResultState;

import app.callbacks.CallbackAdapter;
import app.dispatch.ActionRunnable2;
import app.explore.ui.ExploreItemClick;
import app.libversion.MultiWrapper;
import app.ui.TaskRunnable;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Utils.AdsPref;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * Screen helpers.
 * <p>
 * Ad gate: runTask, runAction, execute, runOnUi, show, showThenRun, showAndRun, start and
 * showDialog run their task at once, or first show the loaded ad (ResultState) on every
 * interval-th call when ads are on and the user is not premium. runSetup, attach, loadThenRun and
 * runWithDelay run the step that sets up a screen's own ad gate. A task is a Runnable or one of
 * the app's switch classes, each run through its own method.
 */
public final class UiHelper {
    /**
     * Only static helpers; this class is never instantiated.
     */
    private UiHelper() {
    }

    public static void runTask(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void runAction(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void execute(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void runOnUi(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void show(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void showThenRun(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void showAndRun(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void start(Activity activity, Object task) {
        gate(activity, task);
    }

    public static void showDialog(Activity activity, Object task) {
        gate(activity, task);
    }

    /** A tab change counts toward the ad interval like any gated action. */
    public static void onTabChanged(MainActivity activity) {
        // With a null task the tab change still counts toward the interval, and run(null) does
        // nothing.
        gate(activity, null);
    }

    public static void runSetup(Activity activity, Object step) {
        runStep(step);
    }

    public static void attach(Activity activity, Object step) {
        runStep(step);
    }

    public static void loadThenRun(Activity activity, Object step) {
        runStep(step);
    }

    public static void runWithDelay(Activity activity, Object step) {
        runStep(step);
    }

    /** Pads view by the system bars, so an edge-to-edge screen keeps it clear of them. */
    public static void applyWindowInsets(Activity activity, View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
    }

    /** Moves a header below the transparent status bar. */
    public static void adjustHeader(Activity activity, ViewGroup header) {
        ViewCompat.setOnApplyWindowInsetsListener(header, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // Only the top padding is replaced; the other three sides keep their current padding.
            v.setPadding(v.getPaddingLeft(), bars.top, v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
    }

    private static void gate(Activity activity, Object task) {
        ResultState state = ResultState.getInstance();
        AdsPref adsPref = new AdsPref(activity);
        // With no ad loaded, ads turned off, or a premium user, the task runs at once and the
        // counter is left unchanged.
        if (state.ad == null || !adsPref.getAdStatus() || new PrefManager(activity).getIsPremium()) {
            run(task);
            return;
        }
        int counter = adsPref.getInterstitialAdCounter();
        // Example: with an interval of 3 and a counter of 1, two calls run at once and raise the
        // counter to 3. The third call shows the ad, so every third gated call shows an ad.
        if (counter < adsPref.getInterstitialAdInterval()) {
            adsPref.updateInterstitialAdCounter(counter + 1);
            run(task);
            return;
        }
        // The counter is reset to 1, not 0, so the next ad comes exactly interval calls later.
        adsPref.updateInterstitialAdCounter(1);
        // The task is handed to the ad and is not run here.
        state.show(activity, task);
    }

    /** Runs a gated task (null: nothing). */
    public static void run(Object task) {
        // The specific types are checked before Runnable, so a switch class that is also a
        // Runnable runs through its own method.
        if (task instanceof TaskRunnable) {
            ((TaskRunnable) task).onComplete();
        } else if (task instanceof MultiWrapper) {
            ((MultiWrapper) task).g();
        } else if (task instanceof ActionRunnable2) {
            ((ActionRunnable2) task).onAction();
        } else if (task instanceof CallbackAdapter) {
            ((CallbackAdapter) task).navigate();
        } else if (task instanceof ExploreItemClick) {
            ((ExploreItemClick) task).openItem();
        } else if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }

    /** Runs the step that sets up a screen's ad gate. */
    private static void runStep(Object step) {
        // Here a TaskRunnable runs onReady(), not onComplete() as in run(). The more specific
        // types again come before Runnable.
        if (step instanceof MultiWrapper) {
            ((MultiWrapper) step).p();
        } else if (step instanceof ActionRunnable2) {
            ((ActionRunnable2) step).openGenerator();
        } else if (step instanceof TaskRunnable) {
            ((TaskRunnable) step).onReady();
        } else if (step instanceof Runnable) {
            ((Runnable) step).run();
        }
    }
}
