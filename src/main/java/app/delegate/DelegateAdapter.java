/*
 * Adapts one stored delegate object to several callback interfaces: each method casts the shared
 * delegate field to the type it needs and reads from or forwards to it. An instance therefore
 * works only for the methods whose cast matches the object it holds, and other calls fail with
 * ClassCastException. The roles cover layout edge measurement, starting the next intro screen,
 * scroll-driven banner state, product list validation, overlay event reporting and passing values
 * or errors to an emitter. setProductList replaces the delegate, so later calls see the new
 * object.
 */
package app.delegate;

import overlay.OverlayTracker;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.G3_2;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.SC;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.Vx;
import com.google.android.gms.internal.ads.Ww;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.play_billing.B_2;

import java.util.HashMap;
import java.util.HashSet;

import request.AdsConfig;
import ads.request.DispatchRunnable;

import app.dispatch.ActionRunnable;

import handler.RequestHandler;

import collection.ProductIterator;
import collection.ProductList;

import product.ProductDetails;

import state.StateHolder;

import session.Session;

import tracking.Tracker;

import result.PairResult;

import emitter.ValueEmitter;

import builder.ProductBuilder;

import layout.ItemLayoutParams;
import layout.LayoutHelper;
import layout.PairFactory;

import maps.EmptyMaps;

import app.explore.ui.HomeFragment;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Intro.IntroActivity1;
import brarovel.ai.aiart.Intro.IntroActivity2;

public final class DelegateAdapter implements F3_2, ValueEmitter, RequestHandler,
        ProductBuilder, PairFactory, Ww {
    /**
     * Public and shared by every method, so setProductList or outside code can swap it; each
     * method assumes a different runtime type.
     */
    public Object delegate;

    public DelegateAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getScrollRange() {
        LayoutHelper layoutHelper = (LayoutHelper) this.delegate;
        // Right edge of the usable area, computed as layout width minus right padding: a width of
        // 1080 with padding 32 gives 1048.
        return layoutHelper.width - layoutHelper.getPaddingRight();
    }

    @Override
    public int getDecoratedLeft(View view) {
        LayoutHelper layoutHelper = (LayoutHelper) this.delegate;
        ViewGroup.MarginLayoutParams itemLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        layoutHelper.getClass();
        // Left edge including the item's inset and margin: a view at left 100 with inset 8 and
        // margin 12 yields 100 - 8 - 12 = 80.
        return (view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).insets.left) - itemLayoutParams.leftMargin;
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutHelper) this.delegate).getChildAt(index);
    }

    @Override
    public int getChildCount() {
        return ((LayoutHelper) this.delegate).childCount();
    }

    @Override
    public int getDecoratedRight(View view) {
        LayoutHelper layoutHelper = (LayoutHelper) this.delegate;
        ViewGroup.MarginLayoutParams itemLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        layoutHelper.getClass();
        // Mirror of getDecoratedLeft: right 500 plus inset 8 plus margin 12 gives 520.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).insets.right + itemLayoutParams.rightMargin;
    }

    @Override
    public void f(G3_2 listener) {
        ((Sd) this.delegate).b(listener);
    }

    @Override
    public void startIntroActivity() {
        // The holder's owner must be an IntroActivity1; it serves both as the launching context
        // and as the Intent's source.
        clicks.SharedClickListener host = (clicks.SharedClickListener) this.delegate;
        ((IntroActivity1) host.owner).startActivity(
                new Intent((IntroActivity1) host.owner, IntroActivity2.class));
    }

    @Override
    public void onScrollChanged(NestedScrollView nestedScrollView, int newY, int oldY) {
        HomeFragment homeFragment = (HomeFragment) this.delegate;
        // Scrolling down, where newY is greater than oldY, posts a DispatchRunnable on this
        // thread's Looper after 500 ms and marks the banner as running at once.
        if (newY > oldY) {
            new Handler().postDelayed(new DispatchRunnable(this, 22), 500L);
            homeFragment.bannerRunning = true;
        }
        nestedScrollView.canScrollVertically(1);
        // While the view can still scroll up it is not at the top, so the banner state is left as
        // it is.
        if (nestedScrollView.canScrollVertically(-1)) {
            return;
        }
        // Back at the top of the scroll view.
        homeFragment.bannerRunning = false;
        // Gone, so the image also stops taking layout space.
        homeFragment.imageView.setVisibility(View.GONE);
        ((MainActivity) homeFragment.requireActivity()).setAdVisible(false);
    }

    @Override
    public Object createPair() {
        StateHolder stateHolder = (StateHolder) this.delegate;
        // Pairs the holder's first and second values as a Session and a Tracker; a holder with
        // other types fails with ClassCastException.
        return new PairResult((Session) stateHolder.first, (Tracker) stateHolder.second);
    }

    public ActionRunnable newBuilder() {
        // Needs a delegate assigned beforehand, such as by setProductList; with a null delegate it
        // throws instead of building.
        if (((B_2) this.delegate) != null) {
            return new ActionRunnable(this);
        }
        throw new IllegalArgumentException(
                "Product list must be set to a non empty list.");
    }

    public void setProductList(ProductList productList) {
        int i = 0;
        // Null and empty lists are both rejected before any iteration.
        if (productList == null || productList.isEmpty()) {
            i = 1;
        }
        if (i != 0) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        ProductIterator listIterator = productList.listIterator(0);
        while (listIterator.hasNext()) {
            ProductDetails productDetails = (ProductDetails) listIterator.next();
            // Play Pass subscriptions are left out of the same-type check.
            if (!"play_pass_subs".equals(productDetails.productType)) {
                productTypes.add(productDetails.productType);
            }
        }
        // Types go into a set, so duplicates count once: types x, x and play_pass_subs give a set
        // of one and pass, while x and y give two and throw.
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException(
                    "All products should be of the same product type.");
        }
        // Only a list that passed both checks reaches here, and the result replaces the delegate
        // that newBuilder checks.
        this.delegate = B_2.w(productList);
    }

    public void handleOverlayEvent(ku overlayEvent) {
        OverlayTracker overlayTracker = (OverlayTracker) this.delegate;
        overlayTracker.getClass();
        int code = overlayEvent.a;
        String url = overlayEvent.b;
        // A non-empty url is stored as lastUrl only while the J7.bb flag is false; this runs
        // before the code checks, so it applies to every code.
        if (!TextUtils.isEmpty(url) && !((Boolean) AdsConfig.settings.flags.getValue(
                J7.bb)).booleanValue()) {
            overlayTracker.lastUrl = url;
        }
        // Each of these three codes reports one named event with an empty details map, then
        // returns.
        if (code == 8152) {
            overlayTracker.report("onLMDOverlayOpened", new HashMap());
            return;
        }
        if (code == 8153) {
            overlayTracker.report("onLMDOverlayClicked", new HashMap());
            return;
        }
        if (code == 8155) {
            overlayTracker.report("onLMDOverlayClose", new HashMap());
            return;
        }
        // This code clears the stored url, message and opened flag without reporting anything.
        if (code == 8157) {
            overlayTracker.lastUrl = null;
            overlayTracker.lastMessage = null;
            overlayTracker.opened = false;
            return;
        }
        // Each of these codes reports the same event with the numeric code as the error string, so
        // 8161 sends error "8161"; any other code does nothing beyond the url step.
        if (code == 8160 || code == 8161 || code == 8162) {
            HashMap details = new HashMap();
            details.put("error", String.valueOf(code));
            overlayTracker.report("onLMDOverlayFailedToOpen", details);
        }
    }

    @Override
    public void p(Object value) {
        SC emitterSource = (kj) this.delegate;
        EmptyMaps emptyMaps = (EmptyMaps) value;
        // Both p and u lock the same source object, so their calls to m1 on it never overlap.
        synchronized (emitterSource) {
            emitterSource.m1(new au(emptyMaps, 16));
        }
    }

    @Override
    public void u(Throwable error) {
        SC emitterSource = (kj) this.delegate;
        // Only the message text is forwarded, which is null when the Throwable carries none.
        String message = error.getMessage();
        synchronized (emitterSource) {
            emitterSource.m1(new Vx(message, 6));
        }
    }

    /**
     * Leaves delegate null, so it must be assigned before calling a method that reads through it.
     */
    public DelegateAdapter() {}
}
