/*
 * Bundles many unrelated callbacks and helpers into one class, telling them apart by an int kind
 * and a single Object target that each method casts to the type it needs. Constructors fix kind
 * and fill target, for example with app meta-data, storage metadata, a byte buffer or a fresh set,
 * and g and p branch on kind to pick an action. Most other methods assume the wrapper was built
 * around their own target type, so calling one on a wrapper built for another role fails the cast.
 * Several paths communicate through static fields of activities, such as the price and period
 * labels written for SplashActivity and the in-progress flags set before work starts.
 */
package app.libversion;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import F5.h_2;

import M2.B_2;
import M2.f_2;

import N.g_2;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import T1.o_2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.od;

import app.ui.helpers.UiHelper;

import app.ads.j0_2;

import i0.P_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.appcompat.view.menu.MenuBuilder;

import o4.n_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.actions.MainMenuListener;
import app.actions.MonthlyPriceTask;
import app.actions.PrimeClickListener;
import app.actions.RateDialogListener;

import app.callbacks.CallbackAdapter;

import app.splash.SplashRunnable;

import text.Strings;

import app.util.IntentExtras;

import app.delegate.m_2;

import r1.k_2;

import brarovel.ai.aiart.Activity.EnhanceActivity;
import brarovel.ai.aiart.Activity.FaceSwapListActivity;
import brarovel.ai.aiart.Activity.GenerateActivity;
import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Model.ImageItem;
import brarovel.ai.aiart.Model.TextItem;
import brarovel.ai.aiart.Utils.CurrencyHelper;

public class MultiWrapper implements ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, OnApplyWindowInsetsListener, MenuBuilder.Callback, r1.a_2, r1.c_2, k_2 {

    public static volatile MultiWrapper instance;
    /**
     * Chooses the role: g and p read it to pick a branch, and each constructor fixes it (10 for
     * app meta-data, 12 for storage JSON, 4 for byte buffers, the given value otherwise).
     */
    public final int kind;
    /**
     * Role state that each method casts to the type it expects; the int constructor leaves it null
     * for kind 29.
     */
    public Object target;

    public MultiWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads this app's manifest meta-data bundle through PackageManager; any failure, including
     * the checked NameNotFoundException, is rethrown unchanged through sneakyThrow.
     */
    public MultiWrapper(Context context) {
        try {
            this.kind = 10;
            h_2.f(context, "context");
            Bundle bundle = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // Falling back to Bundle.EMPTY when there is no meta-data keeps target non-null, so
            // getSessionsEnabled can query it without a null check.
            this.target = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a new f_2 whose six slots a to f are set to the very objects held by the f_2 in
     * target, so the two share those slot objects; the g_2.e defaults written first are all
     * replaced.
     */
    public f_2 copyMetadata() {
        f_2 requestParams = new f_2();
        String empty = "";
        requestParams.a = g_2.e(empty);
        requestParams.b = g_2.e(empty);
        requestParams.c = g_2.e(empty);
        requestParams.d = g_2.e(empty);
        requestParams.e = g_2.e(empty);
        requestParams.f = g_2.e(Collections.emptyMap());
        f_2 source = (f_2) this.target;
        B_2.i(source);
        requestParams.a = (g_2) source.a;
        requestParams.b = (g_2) source.b;
        requestParams.c = (g_2) source.c;
        requestParams.d = (g_2) source.d;
        requestParams.e = (g_2) source.e;
        requestParams.f = (g_2) source.f;
        return requestParams;
    }

    /**
     * Sends target as a Parcelable to the service behind the client in one one-way binder
     * transaction with code 1, then completes the task with a null result; any Throwable, such as
     * a RemoteException, escapes unchanged through sneakyThrow, and the task is then left without
     * a result.
     */
    public void accept(Object clientObject, Object taskObject) {
        try {
            O2.c_2 client = (O2.c_2) clientObject;
            tasks.TaskCompletionSource taskSource = (tasks.TaskCompletionSource) taskObject;
            binder.BaseProxy service = (binder.BaseProxy) client.t();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.descriptor);
            android.os.Parcelable data = (android.os.Parcelable) this.target;
            // A presence flag comes first: 0 alone for a null target, or 1 followed by the
            // object's own fields, so the receiving side knows whether a value follows.
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                // one-way call, no reply parcel
                service.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws;
                // the parcel must not be touched after this.
                parcel.recycle();
            }
            taskSource.setResult(null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void b() {
        ((P_2) this.target).a();
    }

    /**
     * Returning false reports the item as not handled here.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menu) {
        return false;
    }

    public AccessibilityNodeInfoCompat findItem(int id) {
        return null;
    }

    /**
     * Moves the target's pager to the page after the one the given view shows, with smooth
     * scrolling, and always reports the action as handled.
     */
    public boolean e(View view) {
        // The index comes from the view argument while the change goes to the pager in target's v
        // field: current item 2 gives setCurrentItem(3, true).
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((od) target).v;
        // While user input is disabled on the pager the page stays put, but true is still
        // returned.
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Kind 20 either wakes a thread waiting on the EnhanceActivity lock or clears its processing
     * flag, kind 22 opens the face-swap list, and every other kind restarts at MainActivity.
     */
    public void g() {
        switch (this.kind) {
            case 20:
                if (EnhanceActivity.isRequesting) {
                    EnhanceActivity activity = (EnhanceActivity) ((SplashRunnable) this.target).activity;
                    // wake the thread waiting on the lock
                    synchronized (activity.lock) {
                        // notify must run while holding the lock's monitor, or it throws
                        // IllegalMonitorStateException; it wakes at most one waiting thread.
                        activity.lock.notify();
                    }
                } else {
                    EnhanceActivity.isProcessing = false;
                }
                return;
            case 22: {
                MainMenuListener listener = (MainMenuListener) this.target;
                listener.activity.startActivity(new Intent(listener.activity, FaceSwapListActivity.class));
                return;
            }
            default: {
                RateDialogListener listener = (RateDialogListener) this.target;
                Intent intent = new Intent(listener.activity, MainActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the task so MainActivity starts
                // as its new root, and finish closes the listener's activity as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                listener.activity.startActivity(intent);
                listener.activity.finish();
                return;
            }
        }
    }

    /**
     * Each asset path is opened as a stream by a StreamAssetPathFetcher over the given
     * AssetManager.
     */
    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path);
    }

    /**
     * Builds an AssetUriLoader over the AssetManager in target and passes this wrapper as its
     * fetcher factory, so buildFetcher above serves the loaders it creates.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    /**
     * Nothing is released here; the AssetManager in target is not closed.
     */
    @Override
    public void teardown() {
    }

    public AccessibilityNodeInfoCompat lookupItem(int id) {
        return null;
    }

    /**
     * Mirrors CoordinatorLayout's own inset dispatch: work happens only when the insets differ
     * from the layout's last ones, and the returned insets are whatever the child behaviors left.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), insets)) {
            boolean willNotDraw = false;
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            // Drawing stays on when there is a top inset or a background: a 24 px top inset keeps
            // onDraw running, while 0 with no background sets willNotDraw so drawing is skipped.
            if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            // Consumed insets are not offered to children at all.
            if (!insets.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior();
                        // Each behavior's return replaces insets, so later children see only what
                        // earlier ones left, and the loop stops as soon as one consumes them;
                        // children without fitsSystemWindows or without a behavior are skipped.
                        if (behavior != null && (insets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, insets)).isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Layout is requested on every change, even when no child handled the insets.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Runs for each product in the list and writes display text into SplashActivity's static
     * fields, so when the list holds several products the last one's price and period remain. Each
     * product needs at least one offer whose phase list r holds at least one entry; price, period,
     * country label and recurrence mode are all read from the first phase of the first offer.
     */
    @Override
    public void k(ArrayList list) {
        for (r1.j product : (ArrayList<r1.j>) list) {
            String offerToken = ((r1.i) product.h.get(0)).a;
            state.ProgressState paramsBuilder = new state.ProgressState(9, false);
            paramsBuilder.setProductDetails(product);
            paramsBuilder.setOfferToken(offerToken);
            app.collect.ListFactory.of(paramsBuilder.build());
            List offers = product.h;
            String price = ((r1.g_2) ((ArrayList) ((r1.i) offers.get(0)).b.r).get(0)).a;
            String period = ((r1.g_2) ((ArrayList) ((r1.i) offers.get(0)).b.r).get(0)).c;
            String countryLabel = ((r1.g_2) ((ArrayList) ((r1.i) offers.get(0)).b.r).get(0)).b;
            int recurrenceMode = ((r1.g_2) ((ArrayList) ((r1.i) offers.get(0)).b.r).get(0)).d;

            // A country label the helper rejects with IllegalArgumentException is printed to
            // standard error and the loop carries on.
            try {
                SplashActivity splashActivity = (SplashActivity) ((MonthlyPriceTask) target).owner.activity;
                new CurrencyHelper(splashActivity).getCountrySymbol(countryLabel);
            } catch (IllegalArgumentException e) {
                System.err.println("Invalid currency code: " + countryLabel);
            }
            // period has the form "P<count><unit>", e.g. "P1M"
            String count = period.substring(1, 2);
            String unit = period.substring(2, 3);
            // Mode 2 builds a label from count and unit, so "P3W" gives " For 3 Week "; any other
            // mode matches the whole period string, and a period found in neither list leaves
            // periodLabel as it was.
            if (recurrenceMode == 2) {
                if (unit.equals("M")) {
                    SplashActivity.periodLabel = Strings.concat(" For ", count, " Month ");
                } else if (unit.equals("Y")) {
                    SplashActivity.periodLabel = Strings.concat(" For ", count, " Year ");
                } else if (unit.equals("W")) {
                    SplashActivity.periodLabel = Strings.concat(" For ", count, " Week ");
                } else if (unit.equals("D")) {
                    SplashActivity.periodLabel = Strings.concat(" For ", count, " Days ");
                }
            } else if (period.equals("P1M")) {
                SplashActivity.periodLabel = "/Monthly";
            } else if (period.equals("P6M")) {
                SplashActivity.periodLabel = "/Every 6 Months";
            } else if (period.equals("P1Y")) {
                SplashActivity.periodLabel = "/Yearly";
            } else if (period.equals("P1W")) {
                SplashActivity.periodLabel = "/Weekly";
            } else if (period.equals("P3W")) {
                SplashActivity.periodLabel = "/Every 3 Week";
            }
            // The summary starts with the first phase's price alone; that phase's label stays in
            // periodLabel and is not added to the summary.
            SplashActivity.priceSummary = price;
            // append every further pricing phase on its own line
            for (int index = 0; index < ((ArrayList) ((r1.i) offers.get(0)).b.r).size(); index++) {
                // Index 0 is skipped since it was handled above. With phases ("$1", "P1W") then
                // ("$5", "P1M"), priceSummary becomes "$1\n$5/Monthly" and periodLabel ends as
                // "/Monthly".
                if (index > 0) {
                    String nextPeriod = ((r1.g_2) ((ArrayList) ((r1.i) offers.get(0)).b.r).get(index)).c;
                    String phasePrice = ((r1.g_2) ((ArrayList) ((r1.i) offers.get(0)).b.r).get(index)).a;
                    if (nextPeriod.equals("P1M")) {
                        SplashActivity.periodLabel = "/Monthly";
                    } else if (nextPeriod.equals("P6M")) {
                        SplashActivity.periodLabel = "/Every 6 Month";
                    } else if (nextPeriod.equals("P1Y")) {
                        SplashActivity.periodLabel = "/Yearly";
                    } else if (nextPeriod.equals("P1W")) {
                        SplashActivity.periodLabel = "/Weekly";
                    } else if (nextPeriod.equals("P3W")) {
                        SplashActivity.periodLabel = "/Every 3 Week";
                    }
                    SplashActivity.priceSummary = SplashActivity.priceSummary + "\n" + phasePrice + SplashActivity.periodLabel;
                }
            }
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Toolbar keeps its menu host's providers private, so they are not told of the change here.
    }

    /**
     * Kind 21 marks generation as running and starts it for GenerateActivity; any other kind does
     * the same for a swap in SwapActivity. The flag is set before UiHelper.start is called, and
     * the CallbackAdapter carries this wrapper with code 21 or 27.
     */
    public void p() {
        switch (this.kind) {
            case 21: {
                GenerateActivity.isGenerating = true;
                UiHelper.start((GenerateActivity) this.target, new CallbackAdapter(this, 21));
                return;
            }
            default: {
                SwapActivity.isSwapInProgress = true;
                UiHelper.start((SwapActivity) this.target, new CallbackAdapter(this, 27));
                return;
            }
        }
    }

    /**
     * Ignores result, builds an object from m_2 holding one product with id "magic_monthly_sub"
     * and type "subs", and stores it in the activity's purchaseHelper before passing that field to
     * yearlyCountdown.f with CallbackAdapter code 24; reversing these steps would pass the old
     * purchaseHelper.
     */
    @Override
    public void r(r1.e_2 result) {
        PrimeClickListener listener = (PrimeClickListener) this.target;
        PrimeActivity context = listener.activity;
        m_2 paramsBuilder = new m_2();
        M2.j product = new M2.j(3);
        product.b = "magic_monthly_sub";
        product.c = "subs";
        paramsBuilder.k(app.collect.ListFactory.of(product.a()));
        context.purchaseHelper = paramsBuilder.j();

        PrimeActivity activity = listener.activity;
        activity.yearlyCountdown.f(activity.purchaseHelper, new CallbackAdapter(this, 24));
    }

    /**
     * Acts only when result.a is 0: marks the user premium, records which plan was bought, then
     * leaves for MainActivity; any other code does nothing.
     */
    @Override
    public void s(r1.e_2 result) {
        if (result.a == 0) {
            PrimeActivity activity = (PrimeActivity) this.target;
            activity.subscriptionEndText.setText("Subscribed");
            activity.prefManager.setIsPremium(true);
            // The flags are checked in order, so isPurchasing wins over isActive, and "weekly" is
            // stored when neither is set.
            if (activity.isPurchasing) {
                activity.prefManager.setStringSubs("monthly");
            } else if (activity.isActive) {
                activity.prefManager.setStringSubs("yearly");
            } else {
                activity.prefManager.setStringSubs("weekly");
            }
            activity.setMonthlySubscription();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }

    /**
     * Sets the typeface the target text helper uses in its collapsed state.
     */
    public void u(Typeface typeface) {
        com.google.android.material.internal.CollapsingTextHelper textHelper = (com.google.android.material.internal.CollapsingTextHelper) this.target;
        textHelper.setCollapsedTypeface(typeface);
    }

    /**
     * Posts a scale about the focus point onto the target's matrix D and then calls a(); a step
     * with scale 1 or more is applied only while e() is below v, and a shrinking step always is,
     * e.g. e() of 2.9 against v of 3 still admits a step of 1.5, while e() of 3 refuses even 1.01.
     */
    public void zoomTo(float scale, float focusX, float focusY) {
        o_2 tree = (o_2) this.target;
        if (tree.e() < tree.v || scale < 1.0f) {
            tree.D.postScale(scale, scale, focusX, focusY);
            tree.a();
        }
    }

    /**
     * Queues crash handling on the serial executor while holding the handler's monitor, so
     * concurrent crashing threads are recorded one at a time. The time is taken before queueing
     * and passed into the callable along with the thread, throwable and settings provider.
     */
    public void recordCrash(W1.s_2 settingsProvider, Thread currentThread, Throwable throwable) {
        n_2 exceptionHandler = (n_2) this.target;
        synchronized (exceptionHandler) {
            Objects.toString(throwable);
            currentThread.getName();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            long currentTimeMillis = System.currentTimeMillis();
            p4.b_2 serialExecutor = exceptionHandler.e.a;
            o4.k_2 crashCallable = new o4.k_2(exceptionHandler, currentTimeMillis, throwable, currentThread, settingsProvider);
            tasks.Task crashTask;
            // chain the crash handling after the previously queued task
            synchronized (serialExecutor.s) {
                // Updating the tail t under lock s means each caller chains onto the newest task,
                // so two callers can never extend the same tail.
                crashTask = serialExecutor.t = serialExecutor.t.continueWithTask(serialExecutor.r, new Q3.m_2(crashCallable, 17));
            }
            // Any exception from o4.y_2.a is dropped, so recordCrash itself never throws from this
            // step.
            try {
                o4.y_2.a(crashTask);
            } catch (Exception e) {
            }
        }
    }

    public boolean handleResult(int id, int action, Bundle arguments) {
        return false;
    }

    /**
     * Reads a string only when the key exists and is not JSON null; both a missing key and an
     * explicit null give Java null.
     */
    public static String optStringOrNull(String key, JSONObject object) throws JSONException {
        if (object.has(key) && !object.isNull(key)) {
            return object.getString(key);
        }
        return null;
    }

    /**
     * Parses storage object JSON into a fresh f_2 kept in target: slots a to e start as g_2.e("")
     * and f as g_2.e over an empty map, and each is replaced only when its field appears with a
     * non-null value. A metadata value that is not an object makes getJSONObject throw
     * JSONException, which the constructor declares.
     */
    public MultiWrapper(JSONObject jsonObject, com.google.firebase.storage.e_2 reference) throws JSONException {
        this.kind = 12;
        f_2 requestParams = new f_2();
        requestParams.a = g_2.e("");
        requestParams.b = g_2.e("");
        requestParams.c = g_2.e("");
        requestParams.d = g_2.e("");
        requestParams.e = g_2.e("");
        requestParams.f = g_2.e(Collections.emptyMap());
        this.target = requestParams;
        jsonObject.optString("generation");
        jsonObject.optString("name");
        jsonObject.optString("bucket");
        jsonObject.optString("metageneration");
        jsonObject.optString("timeCreated");
        jsonObject.optString("updated");
        jsonObject.optLong("size");
        jsonObject.optString("md5Hash");
        if (jsonObject.has("metadata") && !jsonObject.isNull("metadata")) {
            JSONObject metadataObject = jsonObject.getJSONObject("metadata");
            Iterator<String> keys = metadataObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = metadataObject.getString(key);
                // Entries go into the map held in slot f's s field; while r is unset on the slot,
                // it is first replaced by g_2.f over a new HashMap, so the Collections.emptyMap()
                // default is never written to.
                if (!((g_2) requestParams.f).r) {
                    requestParams.f = g_2.f(new HashMap());
                }
                Map map = (Map) ((g_2) requestParams.f).s;
                map.put(key, value);
            }
        }
        // Content fields that are absent or null keep their g_2.e("") default, e.g.
        // {"contentType":"image/png"} replaces slot a only.
        String contentType = optStringOrNull("contentType", jsonObject);
        if (contentType != null) {
            requestParams.a = g_2.f(contentType);
        }
        String cacheControl = optStringOrNull("cacheControl", jsonObject);
        if (cacheControl != null) {
            requestParams.b = g_2.f(cacheControl);
        }
        String contentDisposition = optStringOrNull("contentDisposition", jsonObject);
        if (contentDisposition != null) {
            requestParams.c = g_2.f(contentDisposition);
        }
        String contentEncoding = optStringOrNull("contentEncoding", jsonObject);
        if (contentEncoding != null) {
            requestParams.d = g_2.f(contentEncoding);
        }
        String contentLanguage = optStringOrNull("contentLanguage", jsonObject);
        if (contentLanguage != null) {
            requestParams.e = g_2.f(contentLanguage);
        }
    }

    /**
     * Picks the initial target by kind: 2 gets a Glide ModelCache bounded at 500, 8 one of two Q
     * classes built around this wrapper depending on API level 26, 11 an insertion-ordered
     * LinkedHashSet, 29 nothing so target stays null, and any other kind an empty HashSet.
     */
    public MultiWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.target = new ModelCache(500L);
                return;
            case 8:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new Q.k_2(this);
                } else {
                    this.target = new Q.j(this);
                }
                return;
            case 11:
                this.target = new LinkedHashSet<>();
                return;
            case 29:
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Wraps bytes without copying, so later changes to the array show through; reads are
     * big-endian and limited to the first length bytes. A length above bytes.length or below zero
     * makes limit throw IllegalArgumentException.
     */
    public MultiWrapper(int length, byte[] bytes) {
        this.kind = 4;
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        buffer.order(ByteOrder.BIG_ENDIAN);
        this.target = (ByteBuffer) ((Buffer) buffer).limit(length);
    }

    /**
     * Absolute read that never moves the position, which stays 0, so remaining equals length: with
     * length 10, offset 8 reads bytes 8 and 9, while offset 9 returns -1. A stored 0xFFFF also
     * reads as -1, and a negative offset passes the check but makes getShort throw
     * IndexOutOfBoundsException.
     */
    public short getShortAt(int offset) {
        if (((ByteBuffer) this.target).remaining() - offset >= 2) {
            return ((ByteBuffer) this.target).getShort(offset);
        }
        return (short) -1;
    }

    /**
     * Three-valued answer: null when the meta-data lacks firebase_sessions_enabled, so callers can
     * tell an unset flag from an explicit false.
     */
    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    public h3.P_2 getSessionSettings() {
        h3.P_2 logger = j0_2.b((Service) this.target, null, null).z;
        j0_2.f(logger);
        return logger;
    }

    /**
     * Launches GenerateActivity with the prompt, ratio, style id, icon URL, ratio name and file
     * path from the target ResultActivity, then finishes it. Premium users go straight through;
     * others need a credit above 0, and one is subtracted and saved before launching, so 3 becomes
     * 2, while 0 shows a toast and changes nothing. Any data that is not a TextItem is cast to
     * ImageItem.
     */
    public void startGeneration(Object data) {

        ResultActivity context = (ResultActivity) this.target;
        if (context.prefManager.getIsPremium()) {
            if (data instanceof TextItem) {
                TextItem textData = (TextItem) data;
                Intent intent = new Intent(context, GenerateActivity.class);
                intent.putExtra("prompt", context.prompt);
                intent.putExtra("style",
                        IntentExtras.putExtraAndReset(new StringBuilder(), context.ratioBackup, "", intent, "ratio").append(textData.getStyleId()).append("")
                                .toString());
                // Concatenating with "" turns a null icon URL into the text "null".
                intent.putExtra("styleIcon", "" + textData.getIconUrl());
                IntentExtras.appendAndPutExtra(new StringBuilder(), context.selectedRatioName, "", intent, "selectedRatioName");
                intent.putExtra("filePath", context.filePath);
                context.startActivity(intent);
                context.finish();
            } else {
                ImageItem imageData = (ImageItem) data;
                Intent intent = new Intent(context, GenerateActivity.class);
                intent.putExtra("prompt", context.prompt);
                intent.putExtra("style",
                        IntentExtras.putExtraAndReset(new StringBuilder(), context.ratioBackup, "", intent, "ratio").append(imageData.getStyleId()).append("")
                                .toString());
                intent.putExtra("styleIcon", "" + imageData.getIconUrl());
                IntentExtras.appendAndPutExtra(new StringBuilder(), context.selectedRatioName, "", intent, "selectedRatioName");
                intent.putExtra("filePath", context.filePath);
                context.startActivity(intent);
                context.finish();
            }
        } else {
            int credit = context.prefManager.getInt("credit");
            if (credit > 0) {
                credit -= 1;
                context.prefManager.setInt("credit", credit);
                if (data instanceof TextItem) {
                    TextItem textData = (TextItem) data;
                    Intent intent = new Intent(context, GenerateActivity.class);
                    intent.putExtra("prompt", context.prompt);
                    intent.putExtra("style",
                            IntentExtras.putExtraAndReset(new StringBuilder(), context.ratioBackup, "", intent, "ratio").append(textData.getStyleId())
                                    .append("").toString());
                    intent.putExtra("styleIcon", "" + textData.getIconUrl());
                    IntentExtras.appendAndPutExtra(new StringBuilder(), context.selectedRatioName, "", intent, "selectedRatioName");
                    intent.putExtra("filePath", context.filePath);
                    context.startActivity(intent);
                    context.finish();
                } else {
                    ImageItem imageData = (ImageItem) data;
                    Intent intent = new Intent(context, GenerateActivity.class);
                    intent.putExtra("prompt", context.prompt);
                    intent.putExtra("style",
                            IntentExtras.putExtraAndReset(new StringBuilder(), context.ratioBackup, "", intent, "ratio").append(imageData.getStyleId())
                                    .append("").toString());
                    intent.putExtra("styleIcon", "" + imageData.getIconUrl());
                    IntentExtras.appendAndPutExtra(new StringBuilder(), context.selectedRatioName, "", intent, "selectedRatioName");
                    intent.putExtra("filePath", context.filePath);
                    context.startActivity(intent);
                    context.finish();
                }
            } else {
                Toast.makeText(context, "Your limit is exceeded!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is rethrown as is,
        // while T is inferred as RuntimeException at call sites, which therefore need no throws
        // clause; the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
