package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ContentInfo;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.BillingClientImpl;
import billing.OfferDetails;
import billing.ProductInfo;
import billing.PurchaseHistoryListener;
import billing.PurchasesListener;
import billing.BillingResult;
import billing.DetailsQuery;
import billing.ResultCallback;

import cancel.CancelToken;

import params.PurchaseQueryBuilder;
import query.PurchaseQueryParams;

import request.RequestHandler;

import state.ProgressState;

import app.actions.MainMenuListener;
import app.actions.PrimeClickListener;
import app.actions.SwapClickListener;
import app.delegate.DelegateAdapter;
import app.ui.TaskRunnable;
import app.ui.helpers.UiHelper;

import brarovel.ai.aiart.Activity.Generate2Activity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SelectMixActivity;
import brarovel.ai.aiart.Activity.SwapActivity;

/**
 * Switch class: the kind picks the role.
 * <ul>
 * <li>14: a cancellation source; token is its CancelToken.</li>
 * <li>17: after the ad of Generate2Activity: wakes the progress thread if the image is there.</li>
 * <li>18: main menu "Doodle to Art" (host: MainMenuListener).</li>
 * <li>19: host of the out-paint ratio picker (host: OutPaintActivity).</li>
 * <li>20: restores the subscription on the purchase screen once billing is set up.</li>
 * <li>21: launches the purchase flow of the weekly plan from its product details.</li>
 * <li>22: starts the ad before the face swap result (host: SwapClickListener).</li>
 * <li>23: holds the editor of the "ymg_tool" preferences for the token answer.</li>
 * <li>24: runs a task held in object once the ad before it is dismissed.</li>
 * <li>The DelegateAdapter form is the product list of a product details query.</li>
 * </ul>
 */
public class ActionRunnable implements Runnable, ResultCallback, PurchasesListener, PurchaseHistoryListener,
        DetailsQuery, RequestHandler {
    /**
     * Fixed at construction; run() and the callbacks rely on it to know which role this object
     * plays.
     */
    public final int kind;
    /** The object the kind works on; host and object are the same value. */
    public Object host;
    public Object object;
    public Object token;
    public SharedPreferences.Editor editor;
    public List productList;

    public ActionRunnable(int kind) {
        this.kind = kind;
        // Only kind 14 gets a CancelToken, so token stays null for every other kind.
        if (kind == 14) {
            this.token = new CancelToken();
        }
    }

    /**
     * Like the int constructor, but even kind 14 gets no CancelToken here.
     */
    public ActionRunnable(int kind, boolean marker) {
        this.kind = kind;
    }

    public ActionRunnable(Object host, int kind) {
        this.kind = kind;
        this.host = host;
        // Both fields hold the same value, so code reading either one sees the same object.
        this.object = host;
    }

    /** The params of a product details query, made from the builder's product list. */
    public ActionRunnable(DelegateAdapter builder) {
        // Kind 0 falls to the default branch of run(), so run() does nothing for this object.
        this.kind = 0;
        this.productList = (List) builder.delegate;
    }

    /** Wraps a platform ContentInfo. */
    public ActionRunnable(ContentInfo contentInfo) {
        this.kind = 0;
        this.object = contentInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17: {
                // host must be an ActionRunnable2 whose target is the Generate2Activity, or the
                // casts throw ClassCastException.
                Generate2Activity activity = (Generate2Activity) ((ActionRunnable2) this.host).target;
                // isGenerating is always cleared; the waiting thread is woken only while
                // isUploading is true.
                Generate2Activity.isGenerating = false;
                if (Generate2Activity.isUploading) {
                    // notify() must be called while holding the lock's monitor, or it throws
                    // IllegalMonitorStateException. It wakes one thread waiting on lock.
                    synchronized (activity.lock) {
                        activity.lock.notify();
                    }
                    activity.isPaused = false;
                }
                return;
            }
            case 18: {
                MainMenuListener listener = (MainMenuListener) this.host;
                Intent intent = new Intent(listener.activity, SelectMixActivity.class);
                intent.putExtra("tool", "Doodle to Art");
                listener.activity.startActivity(intent);
                return;
            }
            case 22: {
                SwapClickListener listener = (SwapClickListener) this.host;
                // Set before the gate, so the flag already holds while the ad is on screen as well
                // as when the task runs at once.
                SwapActivity.isSwapInProgress = true;
                UiHelper.start(listener.activity, new TaskRunnable(this, 22));
                return;
            }
            case 24:
                UiHelper.run(this.object);
                return;
            default:
                return;
        }
    }

    /** Kind 24: the dismissed ad hands over to the waiting task. */
    @Override
    public final void cancel() {
        // cancel() does exactly what run() does for every kind.
        run();
    }

    @Override
    public final List productList() {
        return this.productList;
    }

    /** Kind 20: the billing connection is set up, so the owned subscriptions are asked for. */
    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // Only a response code of 0 goes on; any other code leaves the screen unchanged.
        if (result.responseCode == 0) {
            PrimeActivity activity = (PrimeActivity) this.host;
            PurchaseQueryBuilder queryBuilder = new PurchaseQueryBuilder();
            queryBuilder.productType = "subs";
            // This object is the listener, so the answer comes back to onPurchases below.
            activity.monthlyCountdown.queryPurchases(new PurchaseQueryParams(queryBuilder), this);
        }
    }

    /** Kind 20: an owned subscription makes the user premium again. */
    @Override
    public final void onPurchases(ArrayList list) {
        // An empty list changes nothing; this path never sets premium to false.
        if (!list.isEmpty()) {
            PrimeActivity activity = (PrimeActivity) this.host;
            activity.subscriptionEndText.setText("Subscribed");
            activity.prefManager.setIsPremium(true);
        }
    }

    /** Kind 21: launches the purchase flow of each product found (the weekly plan). */
    @Override
    public final void onProductDetails(ArrayList list) {
        PrimeActivity activity = ((PrimeClickListener) ((ActionRunnable2) this.host).target).activity;
        launchFlows(activity, activity.monthlyCountdown, list);
    }

    /** Launches on client the purchase flow of each product in list, with its first offer. */
    public static void launchFlows(PrimeActivity activity, BillingClientImpl client, ArrayList list) {
        // An empty list launches nothing; each product found starts a flow of its own.
        for (Object entry : list) {
            ProductInfo product = (ProductInfo) entry;
            ProgressState detailsParams = new ProgressState(9, false);
            detailsParams.setProductDetails(product);
            // Only the first offer is used, so every product needs at least one offer.
            detailsParams.setOfferToken(((OfferDetails) product.offers.get(0)).offerToken);
            client.launchFlow(activity, Collections.singletonList(detailsParams.build()));
        }
    }

    /** Cache file name of a Lottie download: the URL without non-word characters. */
    public static String cacheFileName(String url, FileExtension extension, boolean isTemp) {
        String suffix = isTemp ? extension.tempExtension() : extension.extension;
        return "lottie_cache_" + url.replaceAll("\\W+", "") + suffix;
    }

    /** The Lottie network cache directory of the provider held in host, made if needed. */
    public File getCacheDir() {
        File dir = ((LottieNetworkCacheProvider) this.host).getCacheDir();
        // A plain file at the directory path is removed first, so that mkdirs can create the
        // directory.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies the download into the temporary cache file of the URL and closes the stream. */
    public File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        // isTemp is true here, so the name ends in the temporary extension.
        File file = new File(getCacheDir(), cacheFileName(url, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // The stream is read in chunks of up to 1024 bytes until read() returns -1 at its
                // end.
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                // The output is closed even when reading or writing throws.
                output.close();
            }
        } finally {
            // The input stream is always closed, even when the output file cannot be opened.
            stream.close();
        }
        return file;
    }
}
