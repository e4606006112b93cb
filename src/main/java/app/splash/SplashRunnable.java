package app.splash;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import billing.BillingResult;
import billing.PurchaseHistoryListener;
import billing.ResultCallback;

import app.actions.MonthlyPriceTask;
import app.actions.PrimeClickListener;
import app.dispatch.ActionRunnable;
import app.libversion.MultiWrapper;
import app.ui.TaskRunnable;
import app.ui.helpers.UiHelper;

import brarovel.ai.aiart.Activity.EnhanceActivity;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.TextItem;
import brarovel.ai.aiart.Model.TextViolationModel;

/**
 * Switch class: the kind picks the role, target (also named activity) is what it works on.
 * <ul>
 * <li>16: the builder of an ad request (no target).</li>
 * <li>21: starts the ad while EnhanceActivity enhances.</li>
 * <li>22: the prompt violation answer of GenerateActivity; a clean prompt goes on to text to
 * image.</li>
 * <li>23: after the ad of OutPaintActivity (target: its TaskRunnable): opens the result if it is
 * there.</li>
 * <li>24, 28: keep their screen (PrimeActivity, SwapActivity).</li>
 * <li>25: launches the purchase flow of the yearly plan from its product details.</li>
 * <li>26: a style picked in the result screen's prompt sheet (target: ResultActivity).</li>
 * <li>27: the splash's billing connection for the monthly price lookup.</li>
 * </ul>
 */
public final class SplashRunnable implements Runnable, Callback, ResultCallback, PurchaseHistoryListener {
    public final int kind;
    public final Object target;
    /**
     * Every constructor sets this to the same value as target.
     */
    public final Object activity;

    public SplashRunnable(int kind) {
        this.kind = kind;
        // Used for kind 16. Any kind that reads target must be built with the other constructor.
        this.target = null;
        this.activity = null;
    }

    public SplashRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                // Set before the gate, so the flag already holds while the ad is shown.
                EnhanceActivity.isProcessing = true;
                // The gate runs MultiWrapper kind 20, either at once or after the ad.
                UiHelper.start((EnhanceActivity) this.target, new MultiWrapper(this, 20));
                return;
            case 23: {
                // target must be a TaskRunnable whose object is the OutPaintActivity.
                OutPaintActivity activity = (OutPaintActivity) ((TaskRunnable) this.target).object;
                if (OutPaintActivity.isLoading) {
                    activity.scalePanel.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(activity, SwapResultActivity.class);
                    intent.putExtra("filePath", "");
                    intent.putExtra("SELECTED_RATIO", activity.selectedRatio);
                    intent.putExtra("urlOutPaintURL", activity.resultPath);
                    activity.startActivity(intent);
                    // The out-paint screen is finished, so going back does not return to it.
                    activity.finish();
                } else {
                    // With no result ready, only the processing flag is cleared and the screen
                    // stays open.
                    OutPaintActivity.isProcessing = false;
                }
                return;
            }
            default:
                return;
        }
    }

    /** Kind 22: the prompt check answer. */
    @Override
    public final void onResponse(Call call, Response response) {
        GenerateActivity activity = (GenerateActivity) this.target;
        // An answer that arrives while the screen is finishing is dropped, with no toast and no
        // navigation.
        if (activity.isFinishing()) {
            return;
        }
        if (response.isSuccessful()) {
            TextViolationModel model = (TextViolationModel) response.body();
            if (!model.getViolation()) {
                activity.requestTextToImage();
            } else {
                Toast.makeText(activity, "Inappropriate content detected.", Toast.LENGTH_SHORT).show();
                // A flagged prompt shows a toast and then closes the screen.
                activity.finish();
            }
        } else {
            // An unsuccessful HTTP response only shows a toast; the screen stays open.
            Toast.makeText(activity, "something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }

    /** Kind 22: the prompt check failed; a timeout shows nothing. */
    @Override
    public final void onFailure(Call call, Throwable t) {
        // A timeout fails silently; every other failure shows a toast.
        if (!(t instanceof SocketTimeoutException)) {
            Toast.makeText((GenerateActivity) this.target, "something went wrong!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Kind 27: the monthly price is asked for, then read a second later; both steps block, so they
     * run one after the other off the main thread.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.responseCode == 0) {
            // A single-thread executor runs tasks in the order they were submitted, so step 1
            // always starts after step 0 has finished.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new MonthlyPriceTask(this, 0));
            executor.execute(new MonthlyPriceTask(this, 1));
            // The tasks already queued still run; shutdown() only stops the executor from
            // accepting new ones.
            executor.shutdown();
        }
    }

    /** Kind 25: launches the purchase flow of each product found (the yearly plan). */
    @Override
    public final void onProductDetails(ArrayList list) {
        PrimeActivity activity = ((PrimeClickListener) ((TaskRunnable) this.target).object).activity;
        // This is the same launch as ActionRunnable kind 21, but on the weeklyCountdown client.
        ActionRunnable.launchFlows(activity, activity.weeklyCountdown, list);
    }

    /** Kind 26: "No Style" keeps the default style. */
    public final void onValueSelected(String value) {
        ((ResultActivity) this.target).ratioCopy = "ymg";
    }

    /** Kind 26. */
    public final void onTextSelected(TextItem item) {
        ((ResultActivity) this.target).ratioCopy = item.getStyleId();
    }

    /** Kind 26. */
    public final void onImageSelected(ImageItem item) {
        ((ResultActivity) this.target).ratioCopy = item.getStyleId();
    }
}
