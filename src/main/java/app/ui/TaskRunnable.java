/*
 * Bundles many unrelated callback implementations in one class, where the type code fixed at
 * construction and the object field together decide what each call does. Each constructor fills
 * object with its own kind of value, such as an 8-byte buffer, a ContentInfo builder, a header map
 * or a wrapper map. Most methods cast object to the single type they expect, so calling a callback
 * on an instance built for another purpose fails at that cast. Among the methods, only
 * createLoader, onCloseMenu, onOpenSubMenu and onComplete branch on type; the others rely on the
 * caller pairing the right object with the interface it calls.
 */
package app.ui;

import app.dispatch.ActionRunnable;

import analytics.AnalyticsConnectorImpl;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import billing.BillingResult;
import billing.ConsumeListener;
import billing.OfferDetails;
import billing.PricingPhase;
import billing.ProductInfo;
import billing.PurchaseHistoryListener;
import billing.ResultCallback;

import app.actions.MainMenuListener;
import app.actions.PrimeClickListener;
import app.actions.ResultDialogClickListener;
import app.actions.SplashCallback;
import app.actions.SwapClickListener;
import app.actions.YearlyPriceTask;

import collections.Lists;

import com.google.android.gms.internal.measurement.K1;

import compat.ContentInfoHelper;

import content.ContentBuilder;
import content.ContentData;

import enums.EnumIndex;

import events.EventListener;

import fragments.FragmentHost;

import handlers.CompositeHandler;

import taskutil.TaskUtils;
import app.ui.helpers.UiHelper;

import android.view.inputmethod.InputContentInfo;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import listeners.TaskListenerHolder;

import loaders.FactoryLoader;
import loaders.HeadersBuilder;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderHook;
import loaders.LoaderRegistry;
import loaders.LogSource;
import loaders.ResourceLoader;

import logging.DownloadCallback;
import logging.LevelSwitchMap;
import logging.LogHost;
import logging.MessageQueue;

import logs.LogChannel;

import menu.MenuCallback;
import menu.MenuModel;
import menu.NestedMenu;

import app.ui.adapter.GroupPagerAdapter;

import panels.ActivityDelegate;
import panels.PanelState;

import presenters.MenuController;

import app.delegate.DelegateAdapter;

import state.ProgressState;
import reports.SettingsController;

import requests.AdRequest;
import requests.RequestHandler;

import app.splash.SplashRunnable;

import status.StatusException;

import com.google.android.material.tabs.TabLayoutMediator;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskContinuation;

import text.TextHelper;

import brarovel.ai.aiart.Activity.FaceSwapListActivity;
import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.Activity.OutPaintActivity;
import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.ResultActivity;
import brarovel.ai.aiart.Activity.SelectMixActivity;
import brarovel.ai.aiart.Activity.SplashActivity;
import brarovel.ai.aiart.Activity.SwapActivity;
import brarovel.ai.aiart.Activity.SwapResultActivity;
import brarovel.ai.aiart.Model.FaceSwapModelData;
import brarovel.ai.aiart.Utils.CurrencyHelper;

import uris.UriOpener;

import app.util.ObjectUtils;

public final class TaskRunnable implements LoaderFactory, LoaderHook, UriOpener, ContentBuilder, Continuation, MenuCallback, DownloadCallback, EventListener, TaskContinuation, RequestHandler, AdRequest, ConsumeListener, ResultCallback, PurchaseHistoryListener
{
    /**
     * Selects the branch in createLoader (1), onCloseMenu and onOpenSubMenu (13) and onComplete
     * (23, 27); other values take each method's default branch.
     */
    public final int type;
    /**
     * Its runtime type must match whatever the called method casts it to; the constructor taking a
     * type and a boolean leaves it null.
     */
    public Object object;

    /**
     * object must be a FragmentHost; this runs its fragments' pending actions.
     */
    public final void runPending() {
        ((FragmentHost) this.object).fragments.execPendingActions();
    }

    @Override
    public final Loader createLoader(LoaderRegistry registry) {
        switch (this.type) {
            case 1:
                Loader loader = registry.getLoader(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.object;
                return new ResourceLoader(resources, loader);
            default:
                return new FactoryLoader(this);
        }
    }

    @Override
    public final Task continueOnSuccess(Object value) {
        TaskCompletionSource result;
        if (value == null) {
            result = TaskUtils.forResult(null);
        } else {
            ProgressState progressState = (ProgressState) this.object;
            SettingsController.reset((SettingsController) progressState.owner);
            SettingsController controller = (SettingsController) progressState.owner;
            controller.store.update(null, controller.config.id);
            controller.pending.complete(null);
            result = TaskUtils.forResult(null);
        }
        return result;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        ((AnalyticsConnectorImpl) this.object).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        PrimeClickListener primeClickListener = (PrimeClickListener) this.object;
        PrimeActivity primeActivity = primeClickListener.activity;
        DelegateAdapter delegateAdapter = new DelegateAdapter();
        app.products.ProductQuery productQuery = new app.products.ProductQuery(3);
        productQuery.productId = "magic_yearly_sub";
        productQuery.productType = "subs";
        delegateAdapter.setProductList(app.collect.ListFactory.of(productQuery.build()));
        primeActivity.purchaseHelper = delegateAdapter.newBuilder();
        PrimeActivity activity = primeClickListener.activity;
        activity.weeklyCountdown.queryProductDetails(activity.purchaseHelper, new SplashRunnable(this, 25));
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        switch (this.type) {
            case 13:
                MenuModel root = menu.getRoot();
                boolean isSubMenu = root != menu;
                if (isSubMenu) {
                    menu = root;
                }
                ActivityDelegate delegate = (ActivityDelegate) this.object;
                PanelState[] panels = delegate.panels;
                // A null panels array counts as empty, so the search finds nothing and no panel is
                // closed.
                int length = panels != null ? panels.length : 0;
                PanelState panel = null;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    PanelState candidate = panels[i];
                    if (candidate != null && candidate.menu == menu) {
                        panel = candidate;
                        break;
                    }
                    i++;
                }
                if (panel != null) {
                    if (isSubMenu) {
                        delegate.onPanelClosed(panel.featureId, panel, root);
                        delegate.closePanel(panel, true);
                        return;
                    } else {
                        delegate.closePanel(panel, allMenusAreClosing);
                        return;
                    }
                }
                return;
            default:
                // Default branch: for a nested menu, the root of its parent menu is closed with
                // false before the controller's callback, if any, is told.
                if (menu instanceof NestedMenu) {
                    ((NestedMenu) menu).parentMenu.getRoot().close(false);
                }
                MenuCallback callback = ((MenuController) this.object).callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                    return;
                }
                return;
        }
    }

    @Override
    public final ContentData build() {
        return new ContentData(new ActionRunnable(((ContentInfo.Builder) this.object).build()));
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.object, bundle);
    }

    @Override
    public final void updateDigest(byte[] bytes, Object optionValue, MessageDigest messageDigest) {
        Long value = (Long) optionValue;
        messageDigest.update(bytes);
        // The buffer is shared, so resetting and filling it happen under its lock. Without
        // position(0), the second putLong would overflow the 8-byte buffer.
        synchronized (((ByteBuffer) this.object)) {
            ((ByteBuffer) this.object).position(0);
            messageDigest.update(((ByteBuffer) this.object).putLong(value.longValue()).array());
        }
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher open(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.object, uri);
    }

    @Override
    public final void onComplete() {
        switch (this.type) {
            case 23:
                MainMenuListener mainMenuListener = (MainMenuListener) this.object;
                Intent remixIntent = new Intent(mainMenuListener.activity, SelectMixActivity.class);
                remixIntent.putExtra("tool", "Image Remix");
                mainMenuListener.activity.startActivity(remixIntent);
                return;
            case 27:
                ResultDialogClickListener resultDialogClickListener = (ResultDialogClickListener) this.object;
                ResultActivity resultActivity = resultDialogClickListener.activity;
                String filePath = resultActivity.filePath;
                File file = new File(filePath);
                // The MediaStore row is looked up by the file's display name only, and only the
                // first matching row's _id is deleted.
                if (file.exists()) {
                    String name = file.getName();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    ContentResolver contentResolver = resultActivity.getContentResolver();
                    Cursor query = contentResolver.query(uri, new String[]{"_id"}, "_display_name=?", new String[]{name}, null);
                    if (query != null && query.moveToFirst()) {
                        contentResolver.delete(ContentUris.withAppendedId(uri, query.getInt(query.getColumnIndexOrThrow("_id"))), null, null);
                        // The cursor is closed whether or not a row was found; a null cursor skips
                        // both.
                        query.close();
                    } else if (query != null) {
                        query.close();
                    }
                }
                Intent mainIntent = new Intent(resultDialogClickListener.activity, MainActivity.class);
                // NEW_TASK with CLEAR_TASK starts MainActivity as the only activity of a fresh
                // task, and finish() then ends ResultActivity.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                resultDialogClickListener.activity.startActivity(mainIntent);
                resultDialogClickListener.activity.finish();
                return;
            default:
                // The static isImageLoading flag chooses between showing the swap result and only
                // clearing isSwapInProgress.
                if (SwapActivity.isImageLoading) {
                    ActionRunnable actionRunnable = (ActionRunnable) this.object;
                    ((SwapClickListener) actionRunnable.object).activity.resultLayout.setVisibility(View.GONE);
                    Intent intent = new Intent(((SwapClickListener) actionRunnable.object).activity, SwapResultActivity.class);
                    intent.putExtra("filePath", ((SwapClickListener) actionRunnable.object).activity.selectedFacePath);
                    intent.putExtra("urlOutPaintURL", config.AppConfig.uploadPath);
                    ((SwapClickListener) actionRunnable.object).activity.startActivity(intent);
                } else {
                    SwapActivity.isSwapInProgress = false;
                }
                return;
        }
    }

    @Override
    public final void onResponse(String url, int status, IOException error, byte[] body, Map headers) {
        ((MessageQueue) this.object).handleResponse(url, status, error, body, headers);
    }

    @Override
    public final Object then(Task task) {
        StringBuilder sb;
        if (task.isSuccessful() || task.isCanceled()) {
            return task;
        }
        Exception exception = task.getException();
        if (!(exception instanceof StatusException)) {
            return task;
        }
        int code = ((StatusException) exception).status.code;
        if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
            return ((CompositeHandler) ((K1) this.object).t).fetch();
        }
        if (code == 43000) {
            sb = new StringBuilder("Failed to get app set ID due to an internal error. Please try again later.");
        } else if (code != 15) {
            return task;
        } else {
            sb = new StringBuilder("The operation to get app set ID timed out. Please try again later.");
        }
        return TaskUtils.forException(new Exception(sb.toString()));
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        switch (this.type) {
            case 13:
                if (menu == menu.getRoot()) {
                    ActivityDelegate delegate = (ActivityDelegate) this.object;
                    if (delegate.hasActionBar) {
                        Window.Callback callback = delegate.window.getCallback();
                        if (callback != null && !delegate.destroyed) {
                            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                        }
                    }
                }
                return true;
            default:
                // The controller's own menu returns false; other menus go to its callback, or
                // return false when there is none.
                MenuController controller = (MenuController) this.object;
                if (menu != controller.menu) {
                    MenuCallback callback = controller.callback;
                    if (callback != null) {
                        return callback.onOpenSubMenu(menu);
                    }
                    return false;
                }
                return false;
        }
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.object, flags);
    }

    @Override
    public final void onReady() {
        OutPaintActivity.isProcessing = true;
        UiHelper.showAndRun((OutPaintActivity) this.object, new SplashRunnable(this, 23));
    }

    @Override
    public final void onProductDetails(ArrayList list) {
        for (ProductInfo product : (ArrayList<ProductInfo>) list) {
            String offerToken = ((OfferDetails) product.offers.get(0)).offerToken;
            ProgressState progressState = new ProgressState(9, false);
            progressState.setProductDetails(product);
            progressState.setOfferToken(offerToken);
            // The built parameter list is created and then discarded.
            Lists.of(progressState.build());
            YearlyPriceTask yearlyPriceTask = (YearlyPriceTask) this.object;
            SplashCallback splashCallback = yearlyPriceTask.owner;
            OfferDetails offer = (OfferDetails) product.offers.get(0);
            String price = ((PricingPhase) ((ArrayList) offer.pricing.phases).get(0)).formattedPrice;
            String period = ((PricingPhase) ((ArrayList) offer.pricing.phases).get(0)).billingPeriod;
            String currency = ((PricingPhase) ((ArrayList) offer.pricing.phases).get(0)).currencyCode;
            int mode = ((PricingPhase) ((ArrayList) offer.pricing.phases).get(0)).recurrenceMode;
            try {
                SplashActivity activity = splashCallback.activity;
                // An unknown currency code throws IllegalArgumentException; it is printed to
                // stderr and the labels are still set.
                new CurrencyHelper(activity).getCountrySymbol(currency);
            } catch (IllegalArgumentException e) {
                System.err.println("Invalid currency code: " + currency);
            }
            // Reads only the second and third characters of the ISO 8601 period, so "P3M" gives
            // count "3" and unit "M".
            String count = period.substring(1, 2);
            String unit = period.substring(2, 3);
            // Recurrence modes other than 2 use a fixed label for five known periods and keep the
            // previous styleId for other periods. Mode 2 passes the count between " For " and the
            // unit word.
            if (mode != 2) {
                if (period.equals("P1M")) {
                    splashCallback.activity.styleId = "/Monthly";
                } else if (period.equals("P6M")) {
                    splashCallback.activity.styleId = "/Every 6 Months";
                } else if (period.equals("P1Y")) {
                    splashCallback.activity.styleId = "/Yearly";
                } else if (period.equals("P1W")) {
                    splashCallback.activity.styleId = "/Weekly";
                } else if (period.equals("P3W")) {
                    splashCallback.activity.styleId = "/Every 3 Week";
                }
            } else if (unit.equals("M")) {
                splashCallback.activity.styleId = ObjectUtils.concatThree(" For ", count, " Month ");
            } else if (unit.equals("Y")) {
                splashCallback.activity.styleId = ObjectUtils.concatThree(" For ", count, " Year ");
            } else if (unit.equals("W")) {
                splashCallback.activity.styleId = ObjectUtils.concatThree(" For ", count, " Week ");
            } else if (unit.equals("D")) {
                splashCallback.activity.styleId = ObjectUtils.concatThree(" For ", count, " Days ");
            }
            splashCallback.activity.styleDescription = price;
            // Phase 0 is skipped because its price is already the description. Each later phase
            // adds a new line with its price and period label; for example, a second phase of P1Y
            // at 9.99 appends "\n9.99/Yearly".
            for (int i2 = 0; i2 < ((ArrayList) offer.pricing.phases).size(); i2++) {
                if (i2 > 0) {
                    String phasePeriod = ((PricingPhase) ((ArrayList) offer.pricing.phases).get(i2)).billingPeriod;
                    String phasePrice = ((PricingPhase) ((ArrayList) offer.pricing.phases).get(i2)).formattedPrice;
                    if (phasePeriod.equals("P1M")) {
                        splashCallback.activity.styleId = "/Monthly";
                    } else if (phasePeriod.equals("P6M")) {
                        splashCallback.activity.styleId = "/Every 6 Month";
                    } else if (phasePeriod.equals("P1Y")) {
                        splashCallback.activity.styleId = "/Yearly";
                    } else if (phasePeriod.equals("P1W")) {
                        splashCallback.activity.styleId = "/Weekly";
                    } else if (phasePeriod.equals("P3W")) {
                        splashCallback.activity.styleId = "/Every 3 Week";
                    }
                    SplashActivity splashActivity = splashCallback.activity;
                    splashActivity.styleDescription = splashActivity.styleDescription + "\n" + phasePrice + splashCallback.activity.styleId;
                }
            }
        }
    }

    @Override
    public final void onAcknowledged(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            PrimeActivity primeActivity = (PrimeActivity) this.object;
            primeActivity.subscriptionEndText.setText("Subscribed");
            primeActivity.prefManager.setIsPremium(true);
            if (primeActivity.isPurchasing) {
                primeActivity.prefManager.setStringSubs("monthly");
            } else if (primeActivity.isActive) {
                primeActivity.prefManager.setStringSubs("yearly");
            } else {
                primeActivity.prefManager.setStringSubs("weekly");
            }
            primeActivity.setYearlySubscription();
            primeActivity.startActivity(new Intent(primeActivity, MainActivity.class));
            primeActivity.finish();
        }
    }

    /**
     * The "Hot" group is inserted at index 0, so remove(1) drops the list's former first group.
     * modelList must be non-empty, or remove(1) throws IndexOutOfBoundsException.
     */
    public final void setupFaceSwapList(ArrayList modelList, ArrayList tabsArrayList) {
        FaceSwapListActivity faceSwapListActivity = (FaceSwapListActivity) this.object;
        faceSwapListActivity.models = modelList;
        FaceSwapModelData faceSwapModelData = new FaceSwapModelData();
        faceSwapModelData.setGroupName("\ud83d\udd25Hot");
        faceSwapModelData.setFaceSwapModelList(tabsArrayList);
        faceSwapListActivity.models.add(0, faceSwapModelData);
        faceSwapListActivity.models.remove(1);
        ArrayList arrayList = faceSwapListActivity.models;
        GroupPagerAdapter groupPagerAdapter = new GroupPagerAdapter(faceSwapListActivity, 0);
        groupPagerAdapter.groups = arrayList;
        faceSwapListActivity.viewPager.setAdapter(groupPagerAdapter);
        // The TaskListenerHolder with code 19 is given to the mediator as its tab callback;
        // attach() links the tabs to the pager.
        new TabLayoutMediator(faceSwapListActivity.tabLayout, faceSwapListActivity.viewPager, new TaskListenerHolder(this, 19)).attach();
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.object, uri);
    }

    /**
     * Reads meta-data of the service whose Class is in object. A missing PackageManager, service
     * or bundle returns an empty immutable list.
     */
    public final List getRegistrarNames(Context context) {
        Class serviceClass = (Class) this.object;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), PackageManager.GET_META_DATA);
                if (serviceInfo == null) {
                    Objects.toString(serviceClass);
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without the service there are no registrars to read.
        }
        List names;
        if (bundle == null) {
            names = Collections.emptyList();
        } else {
            ArrayList found = new ArrayList();
            names = found;
            // Keeps keys whose value is the ComponentRegistrar class name and drops the
            // 31-character prefix; for example, "com.google.firebase.components:a.B" yields "a.B".
            for (String key : bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key))
                        && key.startsWith("com.google.firebase.components:")) {
                    found.add(key.substring(31));
                }
            }
        }
        return names;
    }

    public final void log(int level, String message, List args, boolean fromService, boolean isInternal) {
        // Levels map to 1 (critical), 2 (error), 3 (warning), 4 (info) or debug. For errors and
        // warnings, fromService is checked before isInternal, so it wins when both are set.
        int index = LevelSwitchMap.levels[EnumIndex.ordinal(level)];
        LogSource source = (LogHost) this.object;
        LogChannel channel;
        switch (index) {
            case 1:
                channel = source.getLog().criticalLog;
                break;
            case 2:
                if (fromService) {
                    channel = source.getLog().serviceErrorLog;
                    break;
                }
                if (!isInternal) {
                    channel = source.getLog().errorLog;
                    break;
                }
                channel = source.getLog().internalErrorLog;
                break;
            case 3:
                if (fromService) {
                    channel = source.getLog().serviceWarningLog;
                    break;
                }
                if (!isInternal) {
                    channel = source.getLog().warningLog;
                    break;
                }
                channel = source.getLog().internalWarningLog;
                break;
            case 4:
                channel = source.getLog().infoLog;
                break;
            default:
                channel = source.getLog().debugLog;
                break;
        }
        // One, two or three args use the matching arity. Zero or more than three log only the
        // message and drop the args.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.logMessage(message);
                    return;
                }
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            channel.logWithArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(args.get(0), message);
    }

    /**
     * Type 5 gets an empty ArrayList; every other type gets its own 8-byte buffer, which
     * updateDigest reuses.
     */
    public TaskRunnable(int type) {
        this.type = type;
        switch (type) {
            case 5:
                this.object = new ArrayList();
                return;
            default:
                this.object = ByteBuffer.allocate(8);
                return;
        }
    }

    public TaskRunnable(int type, boolean z) {
        this.type = type;
    }

    public TaskRunnable(Object object, final int type) {
        this.type = type;
        this.object = object;
    }

    public TaskRunnable(HeadersBuilder headersBuilder) {
        this.type = 11;
        // Copied into a new HashMap, so later changes to the builder's headers do not affect this
        // map.
        this.object = Collections.unmodifiableMap(new HashMap(headersBuilder.headers));
    }

    public TaskRunnable(TextView textView) {
        this.type = 12;
        this.object = new TextHelper(textView);
    }

    public TaskRunnable(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 8;
        // API 25 and above use the platform InputContentInfo; older versions get a
        // CompositeHandler built from the same arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.object = new InputContentInfo(uri, clipDescription, uri2);
        } else {
            this.object = new CompositeHandler(uri, clipDescription, uri2, 8);
        }
    }

    public TaskRunnable(ClipData clipData, int source) {
        this.type = 7;
        this.object = ContentInfoHelper.newBuilder(clipData, source);
    }

    /**
     * Every element must be a ColorWrapper or the cast throws. Each wrapper maps to its own
     * source, and wrappers equal to each other collapse to one entry.
     */
    public TaskRunnable(Set set) {
        this.type = 0;
        HashMap hashMap = new HashMap();
        this.object = hashMap;
        Iterator it = set.iterator();
        while (it.hasNext()) {
            ColorWrapper colorWrapper = (ColorWrapper) it.next();
            hashMap.put(colorWrapper, colorWrapper.source);
        }
    }
}
