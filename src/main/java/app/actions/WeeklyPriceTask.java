/*
 * Runnable holding two steps of the splash screen's weekly-subscription price lookup, chosen by
 * kind. Kind 0 queries the "magic_weekly_sub" subscription through the splash activity's
 * inspirationHelper with an ActionRunnable2 callback. Any other kind reads the result without
 * waiting: it saves the activity's priceText as "week_price" when that is set, and otherwise
 * passes a new CallbackAdapter of kind 26 to inspirationHelper.h.
 */
package app.actions;

import app.callbacks.CallbackAdapter;
import app.collect.ListFactory;
import app.delegate.DelegateAdapter;
import app.products.ProductQuery;
import app.dispatch.ActionRunnable;
import app.dispatch.ActionRunnable2;
import brarovel.ai.aiart.Activity.SplashActivity;

public final class WeeklyPriceTask implements Runnable {
    /**
     * 0 issues the query; any other value reads the result.
     */
    public final int kind;

    /**
     * Its target must be a SplashActivity, because both branches cast it.
     */
    public final CallbackAdapter owner;

    public WeeklyPriceTask(CallbackAdapter callbackAdapter, int kind) {
        this.kind = kind;
        this.owner = callbackAdapter;
    }

    @Override
    public final void run() {
        CallbackAdapter callbackAdapter = this.owner;
        switch (kind) {
            case 0:
                DelegateAdapter paramsBuilder = new DelegateAdapter();

                // 1. Config listing of subscription product [SKUs]
                ProductQuery productQuery = new ProductQuery(3);
                productQuery.productId = "magic_weekly_sub";
                productQuery.productType = "subs";

                // 2. Config listing params
                paramsBuilder.setProductList(ListFactory.of(productQuery.build()));

                // 3. Build Config
                ActionRunnable params = paramsBuilder.newBuilder();

                SplashActivity sa = (SplashActivity) callbackAdapter.target;
                sa.inspirationHelper.f(params, new ActionRunnable2(this, 25));
                return;

            default:
                String sweeklyprice = SplashActivity.priceSummary;
                SplashActivity sa1 = (SplashActivity) callbackAdapter.target;
                // The stored value is read from priceText, not from the static
                // priceSummary read just above.
                if (sa1.priceText != null) {
                    // Unlike the monthly and yearly tasks, this step starts no further lookup
                    // after saving.
                    sa1.prefManager.setString("week_price", sa1.priceText);
                    return;
                } else {
                    sa1.inspirationHelper.h(new CallbackAdapter(sa1, 26));
                    return;
                }
        }
    }
}
