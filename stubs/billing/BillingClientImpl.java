// Stand-in for Play Billing's BillingClient. No billing service runs here: the connection is set up at
// once, product details come from billing-products.json beside this class, no purchase is owned, and a
// purchase flow ends as cancelled by the user. Only a test's own call to deliverTestPurchase reports a
// purchase. Answers go to the listeners on the main thread, as the real client does.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import product.ProductDetails;
import query.PurchaseQueryParams;
import r1.a_2;
import r1.c_2;
import r1.e_2;
import r1.g_2;
import r1.i;
import r1.j;
import r1.k_2;
import sdk.AckParams;

public class BillingClientImpl {
    private static final List<WeakReference<BillingClientImpl>> clients = new ArrayList<>();
    /** Tokens of the purchases a test delivered; only these can be consumed or acknowledged. */
    private static final Set<String> testTokens = Collections.synchronizedSet(new HashSet<>());

    public final Context context;
    /** The PurchasesUpdatedListener given to the builder. */
    public final Object purchasesListener;

    public BillingClientImpl(Context context, Object purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
        synchronized (clients) {
            clients.add(new WeakReference<>(this));
        }
    }

    /** startConnection: the setup finishes at once with OK. */
    public void h(Object listener) {
        e_2 result = new e_2(BillingResponseCode.OK, "");
        post(() -> {
            if (listener instanceof SetupListener) {
                ((SetupListener) listener).onSetupFinished(result);
            } else if (listener instanceof ResultCallback) {
                ((ResultCallback) listener).onBillingSetupFinished(result);
            } else if (listener instanceof a_2) {
                ((a_2) listener).r(result);
            }
        });
    }

    /** endConnection. */
    public void cancel() {
    }

    /** queryProductDetailsAsync: the details of the asked products found in billing-products.json. */
    public void f(Object params, Object listener) {
        ArrayList found = findProducts(params instanceof DetailsQuery ? ((DetailsQuery) params).productList() : Collections.emptyList());
        post(() -> {
            if (listener instanceof ProductsListener) {
                ((ProductsListener) listener).onPurchaseHistory(found);
            } else if (listener instanceof PurchaseHistoryListener) {
                ((PurchaseHistoryListener) listener).onProductDetails(found);
            } else if (listener instanceof k_2) {
                ((k_2) listener).k(found);
            }
        });
    }

    public void queryProductDetails(Object params, Object listener) {
        f(params, listener);
    }

    /** queryPurchasesAsync: nothing is owned. */
    public void queryPurchases(PurchaseQueryParams params, Object listener) {
        // Purchases a test delivered are not listed either; the real queryPurchasesAsync returns
        // the purchases the user owns.
        post(() -> {
            if (listener instanceof PurchasesListener) {
                ((PurchasesListener) listener).onPurchases(new ArrayList());
            }
        });
    }

    /** launchBillingFlow: the flow ends as cancelled by the user. */
    public BillingResult launchFlow(Activity activity, Object flowParams) {
        e_2 cancelled = new e_2(BillingResponseCode.USER_CANCELED, "User canceled.");
        post(() -> {
            if (purchasesListener instanceof PurchasesListener) {
                ((PurchasesListener) purchasesListener).onPurchasesUpdated(cancelled, null);
            }
        });
        return new e_2(BillingResponseCode.OK, "");
    }

    /** consumeAsync: only a purchase a test delivered is owned. */
    public void consume(Object params, Object listener) {
        // The params are ignored: once any test purchase exists, every consume is OK, and its
        // token stays, so consuming it again is OK too. The real service checks the token, and a
        // consumed item is no longer owned.
        e_2 result = testTokens.isEmpty()
                ? new e_2(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.")
                : new e_2(BillingResponseCode.OK, "");
        post(() -> {
            if (listener instanceof ConsumeListener) {
                ((ConsumeListener) listener).onConsumed(result);
            }
        });
    }

    /** acknowledgePurchase. */
    public void acknowledge(AckParams params, Object listener) {
        e_2 result = testTokens.contains(params.token)
                ? new e_2(BillingResponseCode.OK, "")
                : new e_2(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        post(() -> {
            if (listener instanceof ResultCallback) {
                ((ResultCallback) listener).onAcknowledged(result);
            } else if (listener instanceof c_2) {
                ((c_2) listener).s(result);
            }
        });
    }

    /**
     * Test hook, for tests only: reports the purchase as bought, through the PurchasesUpdatedListener of
     * every live client (each listener once), as the billing service does after a purchase flow.
     */
    public static void deliverTestPurchase(Purchase purchase) {
        testTokens.add(purchase.getPurchaseToken());
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        List<BillingClientImpl> live = new ArrayList<>();
        synchronized (clients) {
            for (WeakReference<BillingClientImpl> ref : clients) {
                BillingClientImpl client = ref.get();
                if (client != null) {
                    live.add(client);
                }
            }
        }
        for (BillingClientImpl client : live) {
            Object listener = client.purchasesListener;
            if (listener instanceof PurchasesListener && seen.put(listener, Boolean.TRUE) == null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                post(() -> ((PurchasesListener) listener).onPurchasesUpdated(
                        new e_2(BillingResponseCode.OK, ""), purchases));
            }
        }
    }

    /** Runs the answer on the main thread. */
    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private ArrayList findProducts(List asked) {
        ArrayList found = new ArrayList();
        JSONArray products = loadProducts();
        for (Object entry : asked) {
            ProductDetails query = (ProductDetails) entry;
            for (int n = 0; n < products.length(); n++) {
                JSONObject product = products.optJSONObject(n);
                if (query.productId.equals(product.optString("productId"))
                        && query.productType.equals(product.optString("type"))) {
                    found.add(toDetails(product));
                }
            }
        }
        return found;
    }

    private static j toDetails(JSONObject product) {
        ArrayList offers = new ArrayList();
        JSONArray offerArray = product.optJSONArray("offers");
        for (int n = 0; offerArray != null && n < offerArray.length(); n++) {
            JSONObject offer = offerArray.optJSONObject(n);
            ArrayList phases = new ArrayList();
            JSONArray phaseArray = offer.optJSONArray("pricingPhases");
            for (int m = 0; phaseArray != null && m < phaseArray.length(); m++) {
                JSONObject phase = phaseArray.optJSONObject(m);
                phases.add(new g_2(phase.optString("formattedPrice"), phase.optString("priceCurrencyCode"),
                        phase.optString("billingPeriod"), phase.optInt("recurrenceMode")));
            }
            offers.add(new i(offer.optString("offerToken"), new PricingPhases(phases)));
        }
        return new j(product.optString("productId"), product.optString("type"), product.optString("title"), offers);
    }

    /** The products of billing-products.json (next to this class on the classpath); none when it is missing. */
    private static JSONArray loadProducts() {
        try (InputStream in = BillingClientImpl.class.getResourceAsStream("billing-products.json")) {
            if (in == null) {
                return new JSONArray();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONArray("products");
        } catch (IOException | JSONException e) {
            return new JSONArray();
        }
    }
}
