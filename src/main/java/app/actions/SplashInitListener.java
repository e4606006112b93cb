package app.actions;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import billing.BillingResponse;
import billing.SetupListener;

import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Model.PremiumResponseModel;

/**
 * Splash listener (also imported as listeners.SplashInitListener) in two roles: the billing
 * connection of the yearly price lookup, and the answer of the premium status call.
 */
public final class SplashInitListener extends SplashCallback implements SetupListener, Callback<PremiumResponseModel> {

    public SplashInitListener(SplashActivity activity) {
        super(activity);
    }

    /**
     * The yearly price is asked for, then read a second later; both steps block, so they run one
     * after the other off the main thread.
     */
    @Override
    public final void onSetupFinished(BillingResponse result) {
        // Only response code 0 starts the lookup; any other code leaves the price unread.
        if (result.responseCode == 0) {
            // A single thread makes task 1 start only after task 0 has finished.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new YearlyPriceTask(this, 0));
            executor.execute(new YearlyPriceTask(this, 1));
            // Both queued tasks still run; the executor takes no new work and its thread ends
            // after them.
            executor.shutdown();
        }
    }

    /** The remaining balance is read and not kept, as on the other premium status answer. */
    @Override
    public final void onResponse(Call<PremiumResponseModel> call, Response<PremiumResponseModel> response) {
        if (response.isSuccessful()) {
            response.body().getRemaining_balance();
            return;
        }
        // Code and message are read and dropped, so a failed status answer changes nothing.
        response.code();
        response.message();
    }

    @Override
    public final void onFailure(Call<PremiumResponseModel> call, Throwable th) {
        Objects.toString(th);
    }
}
