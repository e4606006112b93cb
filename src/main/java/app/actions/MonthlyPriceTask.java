/*
 * Runnable holding two steps of the splash screen's monthly-subscription price lookup, chosen by
 * kind. Kind 0 builds a product query for the "magic_monthly_sub" subscription and passes it, with
 * a MultiWrapper callback, to the splash activity's updateDialogHelper. Any other kind waits a
 * second and then reads SplashActivity.priceSummary. If it is set, the price is saved as
 * "month_price" and a new SplashInitListener is passed to stylesHelper.h. If not, a SplashRunnable
 * of kind 27 goes to updateDialogHelper.h.
 */
package app.actions;

import app.collect.ListFactory;
import app.delegate.DelegateAdapter;
import app.libversion.MultiWrapper;
import app.products.ProductQuery;
import app.dispatch.ActionRunnable;
import app.splash.SplashRunnable;
import brarovel.ai.aiart.Activity.SplashActivity;

public final class MonthlyPriceTask implements Runnable {
    /**
     * 0 issues the query; any other value reads the result.
     */
    public final int kind;
    public final SplashRunnable owner;

    public MonthlyPriceTask(SplashRunnable splashRunnable, int kind) {
        this.kind = kind;
        this.owner = splashRunnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DelegateAdapter paramsBuilder = new DelegateAdapter();

                // 1. Config listing of subscription product [SKUs]
                ProductQuery productQuery = new ProductQuery(3);
                productQuery.productId = "magic_monthly_sub";
                productQuery.productType = "subs";

                // 2. Config listing params
                paramsBuilder.setProductList(ListFactory.of(productQuery.build()));

                // 3. Build Config
                ActionRunnable params = paramsBuilder.newBuilder();

                SplashActivity splash = (SplashActivity) this.owner.target;
                splash.updateDialogHelper.f(params, new MultiWrapper(this, 26));
                return;

            default:
                try {
                    // Blocks this thread for one second before the static price is read; an
                    // interrupt only cuts the wait short and is otherwise ignored.
                    Thread.sleep(1000L);
                } catch (InterruptedException unused) {
                }
                String smonthprice = SplashActivity.priceSummary;
                SplashActivity sa = (SplashActivity) this.owner.target;
                // A null price saves nothing, and the else branch hands the work back to
                // updateDialogHelper instead.
                if (smonthprice != null) {
                    sa.prefManager.setString("month_price", smonthprice);
                    sa.stylesHelper.h(new SplashInitListener(sa));
                    return;
                } else {
                    sa.updateDialogHelper.h(new SplashRunnable(sa, 27));
                    return;
                }
        }
    }
}
