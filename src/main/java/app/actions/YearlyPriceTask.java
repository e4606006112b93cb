/*
 * Runnable holding two steps of the splash screen's yearly-subscription price lookup, chosen by
 * kind. Kind 0 queries "magic_yearly_sub" through stylesHelper with a TaskRunnable callback. Any
 * other kind waits a second and then checks styleDescription. If it is set, it is saved as
 * "year_price" and a CallbackAdapter of kind 26 goes to inspirationHelper.h, the same callback
 * WeeklyPriceTask uses. If it is still null, a new SplashInitListener is handed back to
 * stylesHelper.h.
 */
package app.actions;

import app.callbacks.CallbackAdapter;
import app.collect.ListFactory;
import app.delegate.DelegateAdapter;
import app.products.ProductQuery;
import app.dispatch.ActionRunnable;
import app.ui.TaskRunnable;
import brarovel.ai.aiart.Activity.SplashActivity;

public final class YearlyPriceTask implements Runnable {
    public final int kind;
    /**
     * Supplies the SplashActivity that both branches work on.
     */
    public final SplashInitListener owner;

    public YearlyPriceTask(SplashInitListener splashInitListener, int kind) {
        this.kind = kind;
        this.owner = splashInitListener;
    }

    @Override
    public final void run() {
        SplashInitListener splashInitListener = this.owner;
        switch (this.kind) {
            case 0:
                DelegateAdapter paramsBuilder = new DelegateAdapter();

                // 1. Config listing of subscription product [SKUs]
                ProductQuery productQuery = new ProductQuery(3);
                productQuery.productId = "magic_yearly_sub";
                productQuery.productType = "subs";

                // 2. Config listing params
                paramsBuilder.setProductList(ListFactory.of(productQuery.build()));

                // 3. Build Config
                ActionRunnable params = paramsBuilder.newBuilder();

                SplashActivity sa = splashInitListener.activity;
                sa.stylesHelper.f(params, new TaskRunnable(this, 28));
                return;

            default:
                try {
                    // Pauses before styleDescription is read; an interrupt only ends the wait
                    // early.
                    Thread.sleep(1000L);
                } catch (InterruptedException unused) {
                }
                SplashActivity sa1 = splashInitListener.activity;
                String yearPrice = sa1.styleDescription;
                String priceSummary = SplashActivity.priceSummary;
                // The saved price comes from styleDescription; the static priceSummary read above
                // plays no part in this decision.
                if (yearPrice != null) {
                    sa1.prefManager.setString("year_price", yearPrice);
                    SplashActivity sa2 = splashInitListener.activity;
                    sa2.inspirationHelper.h(new CallbackAdapter(sa2, 26));
                    return;
                }
                sa1.stylesHelper.h(new SplashInitListener(sa1));
                return;
        }
    }
}
