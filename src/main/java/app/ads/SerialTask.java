/*
 * Bundles many unrelated small jobs behind one Runnable and picks the job from the type code fixed
 * at construction; owner and value are untyped operands that each job casts to the types it needs.
 * The jobs cover four areas: completing and chaining task futures and their listeners, draining a
 * SequentialExecutor queue, reporting billing timeouts and results, and ad, measurement, cache and
 * UI work. Some jobs hand this same instance back to a Handler, an animation frame or a listener,
 * so one object can run many times. Callers must pair each type with operands of the cast types,
 * or run() fails with a ClassCastException.
 */
package app.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.Sk;
import com.google.android.gms.internal.ads.Zw;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.robinhood.ticker.TickerView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

import brarovel.ai.aiart.Activity.PrimeActivity;
import brarovel.ai.aiart.Activity.SelectActivity;
import brarovel.ai.aiart.Activity.SelectMixActivity;

import adlog.AdLog;
import adprefs.AdSettingsLoader;
import adprefs.AdSharedPreferenceManager;
import adrequest.AdRequestData;
import adrequest.AdRequestParcels;
import adrequest.AdRuntime;
import adrequest.ClientSettings;
import app.upload.AdsComponents;
import adview.AdLoadRequest;
import adview.AdLoaderHandle;
import adview.BannerViewBase;
import anim.AnimatorEndListener;
import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.PurchasesListener;
import billing.ResultCallback;
import billing.UpdateListener;
import common.Checks;
import compat.ViewCompatHelper;
import concurrent.SequentialExecutor;
import drag.DragHelper;
import events.EventInterceptor;
import executors.UiExecutor;
import overlay.AdOverlay;
import purchases.DetailsCallback;
import signals.CacheStore;
import signals.CacheWriteRequest;
import signals.DiskCacheManager;
import signals.SignalCollector;
import signals.SignalResult;
import tabs.TabsCallbackProxy;
import tasks.CompleteCallback;
import tasks.ContinuationEntry;
import tasks.FailureCallback;
import tasks.ListenerEntry;
import tasks.SuccessCallback;
import tasks.SuccessStep;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskDispatch;
import tasks.TaskFailure;
import tasks.TaskFuture;
import wrapping.Wrapper;
import wrapping.WrapperHandle;

public final class SerialTask implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int type;
    /**
     * Second operand of the chosen job; mutable because the executor-draining job stores the
     * runnable currently executing here, which toString() then reports.
     */
    public Object value;
    /**
     * First operand of the chosen job, usually the object the job reports to or the state it
     * updates.
     */
    public final Object owner;

    /**
     * Operand order here is owner, type, value; the four-argument constructor below takes value
     * first.
     */
    public SerialTask(Object owner, int type, Object value) {
        this.type = type;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Reads the callback under the entry's lock so a concurrent change to the entry cannot race
     * the call; a null callback means nobody is notified and the result is not fetched.
     */
    private void notifySuccessListener() {
        synchronized (((ListenerEntry) this.owner).first) {
            SuccessCallback callback = (SuccessCallback) ((ListenerEntry) this.owner).second;
            if (callback != null) {
                callback.onSuccess(((TaskFuture) this.value).getResult());
            }
        }
    }

    /**
     * Binds the "admob" preferences file to the manager and copies each stored setting into its
     * fields, then signals completion.
     */
    private void loadPreferences() {
        AdSharedPreferenceManager manager = (AdSharedPreferenceManager) this.value;
        Context context = (Context) this.owner;
        manager.getClass();
        // Mode 0 is Context.MODE_PRIVATE; the preceding getClass() makes a null manager fail with
        // NullPointerException before any file access.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Any failure during loading is reported and marks initialization as failed instead of
        // propagating to the thread running this job.
        try {
            synchronized (manager.lock) {
                manager.preferences = sharedPreferences;
                manager.editor = edit;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                // Each read passes the field's current value as its default, so a key missing from
                // the file leaves the in-memory value unchanged.
                manager.useHttps = manager.preferences.getBoolean("use_https", manager.useHttps);
                manager.contentUrlOptedOut = manager.preferences.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
                manager.contentUrlHashes = manager.preferences.getString("content_url_hashes", manager.contentUrlHashes);
                manager.gadIdless = manager.preferences.getBoolean("gad_idless", manager.gadIdless);
                manager.contentVerticalOptedOut = manager.preferences.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
                manager.contentVerticalHashes = manager.preferences.getString("content_vertical_hashes", manager.contentVerticalHashes);
                manager.versionCode = manager.preferences.getInt("version_code", manager.versionCode);
                // When both flags hold, stored app settings are ignored and replaced by an empty
                // settings value with timestamp 0.
                if (((Boolean) g8.g.p()).booleanValue() && ClientSettings.instance.settings.skipAppSettings) {
                    manager.appSettings = new Hd("", 0L);
                } else {
                    manager.appSettings = new Hd(manager.preferences.getString("app_settings_json", manager.appSettings.e), manager.preferences.getLong("app_settings_last_update_ms", manager.appSettings.f));
                }
                manager.appLastBackgroundTimeMs = manager.preferences.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
                manager.requestInSessionCount = manager.preferences.getInt("request_in_session_count", manager.requestInSessionCount);
                manager.firstAdReqTimeMs = manager.preferences.getLong("first_ad_req_time_ms", manager.firstAdReqTimeMs);
                manager.neverPoolSlots = manager.preferences.getStringSet("never_pool_slots", manager.neverPoolSlots);
                manager.displayCutout = manager.preferences.getString("display_cutout", manager.displayCutout);
                manager.appMeasurementNpa = manager.preferences.getInt("app_measurement_npa", manager.appMeasurementNpa);
                manager.sdAppMeasureNpa = manager.preferences.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
                manager.sdAppMeasureNpaTs = manager.preferences.getLong("sd_app_measure_npa_ts", manager.sdAppMeasureNpaTs);
                manager.inspectorInfo = manager.preferences.getString("inspector_info", manager.inspectorInfo);
                manager.linkedDevice = manager.preferences.getBoolean("linked_device", manager.linkedDevice);
                manager.linkedAdUnit = manager.preferences.getString("linked_ad_unit", manager.linkedAdUnit);
                manager.inspectorUiStorage = manager.preferences.getString("inspector_ui_storage", manager.inspectorUiStorage);
                manager.iabTcfString = manager.preferences.getString("IABTCF_TCString", manager.iabTcfString);
                manager.gadHasConsentForCookies = manager.preferences.getInt("gad_has_consent_for_cookies", manager.gadHasConsentForCookies);
                // A malformed stored JSON string keeps the previous nativeAdvancedSettings, and a
                // missing key parses as the empty object "{}".
                try {
                    manager.nativeAdvancedSettings = new JSONObject(manager.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException unused2) {
                    AdLog.isLoggable(5);
                }
                // Runs only after every field is filled, still holding the manager's lock, so no
                // reader sees a half-loaded state.
                manager.onPreferencesLoaded();
            }
        } catch (Throwable th) {
            AdsComponents.INSTANCE.crashReporter.reportError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
            AdSettingsLoader.reportInitFailure();
        }
    }

    /**
     * Puts the first element of the owner array at the front of the collector's queue, so it is
     * taken before anything already queued.
     */
    private void queueSignal() {
        SignalCollector collector = (SignalCollector) this.value;
        collector.getClass();
        // Only index 0 is used; a null element means nothing is queued.
        Sk sk = ((Sk[]) this.owner)[0];
        if (sk != null) {
            Zw zw = Gt.i0(sk);
            kr queue = collector.queue;
            synchronized (queue) {
                // Guarded by the queue object itself, the same lock other users of this queue must
                // take.
                queue.a.addFirst(zw);
            }
        }
    }

    /**
     * Runs queued runnables one at a time until the executor's queue is empty, holding the queue
     * lock only while reading or changing state and never while a runnable executes.
     */
    public void drainQueue() {
        boolean hasSetRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.owner).queue) {
                    if (!hasSetRunning) {
                        SequentialExecutor sequentialExecutor = (SequentialExecutor) this.owner;
                        // State 4 is RUNNING (see toString); another worker already draining means
                        // this one exits at once, so at most one drains at a time.
                        if (sequentialExecutor.workerState == 4) {
                            return;
                        }
                        sequentialExecutor.runCount += 1L;
                        sequentialExecutor.workerState = 4;
                        hasSetRunning = true;
                    }
                    // The polled runnable is kept in value so toString() can show it while it
                    // runs; an empty queue returns the worker to IDLE (1) under the same lock that
                    // submitters use.
                    if ((this.value = (Runnable) ((SequentialExecutor) this.owner).queue.poll()) == null) {
                        ((SequentialExecutor) this.owner).workerState = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each runnable, so an interrupt meant for one
                // task does not leak into the next. Any interrupt seen is remembered and restored
                // when draining stops.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.value).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and draining continues with the next runnable;
                    // Errors are not caught here and reach the type 6 branch of run().
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) this.value, e);
                } finally {
                    this.value = null;
                }
            }
        } finally {
            // Restores an interrupt seen between runnables so the thread's caller can still
            // observe it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        // Each branch casts owner and value to the types its job expects; any type code without
        // its own branch falls through to the disk-cache write at the end.
        switch (this.type) {
            case 0: {
                // Installs an event interceptor on the measurement events component, on its worker
                // thread and only after initialization.
                MeasurementEvents events = ((AppMeasurementDynamiteService) this.owner).r.events;
                MeasurementRuntime.checkComponent(events);
                EventInterceptor interceptor = (EventInterceptor) this.value;
                events.checkOnWorkerThread();
                events.checkInitialized();
                EventInterceptor current = events.eventInterceptor;
                // Reinstalling the same interceptor is allowed; replacing a different one that is
                // already set fails the state check.
                if (interceptor != current) {
                    Checks.checkState("EventInterceptor already set.", current == null);
                }
                events.eventInterceptor = interceptor;
                return;
            }
            case 1: {
                // Sends the current screen to the bound measurement service; without a bound
                // service only an error is logged.
                ServiceClient client = (ServiceClient) this.owner;
                MeasurementService service = client.service;
                if (service == null) {
                    client.logger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.value;
                        // A null screen is sent as id 0 with null name and class, still tagged
                        // with the app's package name.
                        if (screen == null) {
                            service.sendCurrentScreen(0L, null, null, ((MeasurementRuntime) client.runtime).context.getPackageName());
                        } else {
                            service.sendCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((MeasurementRuntime) client.runtime).context.getPackageName());
                        }
                        // Called only after a successful send; a RemoteException skips it and is
                        // logged instead.
                        client.markServiceUsed();
                    } catch (RemoteException e) {
                        client.logger().error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 2: {
                // Handles a service disconnect on the worker thread: the binding is cleared and a
                // reconnect started only if a service was bound, so repeated disconnects do
                // nothing.
                ServiceClient client = ((ServiceConnectionHandler) this.owner).client;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.logger().verbose.logValue((ComponentName) this.value, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.connectToService();
                }
                return;
            }
            case 3: {
                // Appends the owner runnable to the controller's pending list, creating the list
                // on first use, then asks the controller to run pending work.
                MeasurementController controller = (MeasurementController) this.value;
                controller.verifyInitialized();
                controller.scheduler().checkOnWorkerThread();
                if (controller.pendingTasks == null) {
                    controller.pendingTasks = new ArrayList<>();
                }
                controller.pendingTasks.add((Runnable) this.owner);
                controller.runPendingTasks();
                return;
            }
            case 4: {
                // Builds the request parcel from the loader's context and hands it to the remote
                // loader service; a RemoteException only produces a warning.
                AdRequestData request = (AdRequestData) this.owner;
                AdLoaderHandle loader = (AdLoaderHandle) this.value;
                loader.getClass();
                try {
                    loader.loaderService.loadAd(AdRequestParcels.build(loader.context, request));
                } catch (RemoteException e) {
                    AdLog.warn();
                }
                return;
            }
            case 5: {
                // Starts a load on the banner view's manager; an IllegalStateException is reported
                // with the view's context rather than thrown.
                BannerViewBase adView = (BannerViewBase) this.value;
                AdLoadRequest request = (AdLoadRequest) this.owner;
                try {
                    adView.manager.loadAd(request.data);
                } catch (IllegalStateException e) {
                    ic.a(adView.getContext()).b("BaseAdView.loadAd", e);
                }
                return;
            }
            // Worker loop for SequentialExecutor, built by the one-argument constructor.
            case 6:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SequentialExecutor) this.owner).queue) {
                        ((SequentialExecutor) this.owner).workerState = 1;
                    }
                    throw error;
                }
            case 7: {
                // Completes a derived task from a continuation: cancellation of the source cancels
                // it, otherwise the continuation's return value or thrown exception becomes its
                // outcome.
                TaskFuture task = (TaskFuture) this.value;
                boolean canceled = task.isCanceled();
                ListenerEntry entry = (ListenerEntry) this.owner;
                if (canceled) {
                    ((TaskCompletion) entry.second).setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((TaskContinuation) entry.first).then(task);
                    } catch (TaskFailure failure) {
                        if (failure.getCause() instanceof Exception) {
                            ((TaskCompletion) entry.second).setException((Exception) failure.getCause());
                            return;
                        }
                        ((TaskCompletion) entry.second).setException(failure);
                        return;
                    } catch (Exception e) {
                        ((TaskCompletion) entry.second).setException(e);
                        return;
                    }
                    ((TaskCompletion) entry.second).setResult(result);
                }
                return;
            }
            // Like type 7, but the continuation returns another task, whose outcome the entry
            // forwards once it settles.
            case 8: {
                ContinuationEntry entry = (ContinuationEntry) this.owner;
                TaskFuture next;
                try {
                    next = (TaskFuture) ((TaskContinuation) entry.continuation).then((TaskFuture) this.value);
                } catch (TaskFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        entry.completion.setException((Exception) failure.getCause());
                        return;
                    }
                    entry.completion.setException(failure);
                    return;
                } catch (Exception e) {
                    entry.completion.setException(e);
                    return;
                }
                // A continuation that returns no task fails the chain with a NullPointerException
                // instead of leaving it pending.
                if (next == null) {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The entry listens for success, failure and cancellation of the returned task
                    // on the main-thread executor, so whichever happens first is forwarded.
                    UiExecutor executor = TaskDispatch.mainThread;
                    next.addSuccessListener(executor, entry);
                    next.addFailureListener(executor, entry);
                    next.addCanceledListener(executor, entry);
                }
                return;
            }
            // Completion listener: fires for any outcome, with the callback read under the entry's
            // lock as in notifySuccessListener.
            case 9:
                synchronized (((ListenerEntry) this.owner).first) {
                    CompleteCallback callback = (CompleteCallback) ((ListenerEntry) this.owner).second;
                    if (callback != null) {
                        callback.onComplete((TaskFuture) this.value);
                    }
                }
                return;
            // Failure listener: the task must hold a non-null exception, which is checked before
            // the callback sees it.
            case 10:
                synchronized (((ListenerEntry) this.owner).first) {
                    FailureCallback callback = (FailureCallback) ((ListenerEntry) this.owner).second;
                    if (callback != null) {
                        Exception exception = ((TaskFuture) this.value).getException();
                        Checks.notNull(exception);
                        callback.onFailure(exception);
                    }
                }
                return;
            case 11:
                notifySuccessListener();
                return;
            // Success continuation: runs with the source task's result and forwards the outcome of
            // the task it returns.
            case 12: {
                ContinuationEntry entry = (ContinuationEntry) this.owner;
                TaskFuture next;
                try {
                    next = ((SuccessStep) entry.continuation).then(((TaskFuture) this.value).getResult());
                } catch (TaskFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        entry.onFailure((Exception) failure.getCause());
                        return;
                    }
                    entry.onFailure(failure);
                    return;
                } catch (CancellationException e) {
                    entry.onCanceled();
                    return;
                } catch (Exception e) {
                    entry.onFailure(e);
                    return;
                }
                if (next == null) {
                    entry.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    UiExecutor executor = TaskDispatch.mainThread;
                    next.addSuccessListener(executor, entry);
                    next.addFailureListener(executor, entry);
                    next.addCanceledListener(executor, entry);
                }
                return;
            }
            // Runs the owner Callable and completes the value's task with its result or failure.
            case 13: {
                TaskCompletion completion = (TaskCompletion) this.value;
                try {
                    completion.setResult(((Callable) this.owner).call());
                } catch (Exception e) {
                    completion.setException(e);
                } catch (Throwable th) {
                    completion.setException(new RuntimeException(th));
                }
                return;
            }
            case 14: {
                AdsComponents.INSTANCE.clock.getClass();
                // Elapsed time since the start timestamp held in owner; e.g. started at 10,000 ms
                // and run at 10,350 ms gives 350, recorded under the key "cld_r".
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.owner;
                com.google.android.gms.internal.ads.x0_2.w((xl) this.value, "cld_r", elapsed);
                return;
            }
            case 15: {
                // Unwraps the view held by the handle and attaches it to the banner view held by
                // the loader; the getClass() call fails fast on a null loader.
                E3_2 loader = (E3_2) this.value;
                loader.getClass();
                View view = (View) Wrapper.unwrap((WrapperHandle) this.owner);
                ((BannerViewBase) loader.k).addView(view);
                return;
            }
            // Forwards the result bundle to the proxy's callback.
            case 16:
                ((TabsCallbackProxy) this.owner).callback.onResult((Bundle) this.value);
                return;
            case 17: {
                PrimeActivity activity = (PrimeActivity) this.owner;
                // Step is between 5 and 15 inclusive, so the total only grows; e.g. 1,000 plus 7
                // shows "1,007" with grouping separators.
                int step = activity.random.nextInt(11) + 5;
                int total = activity.tickerValue += step;
                TickerView view = activity.priceTicker;
                view.setText(String.format("%,d", new Object[]{total}));
                ((Handler) this.value).postDelayed(this, 2000L);
                return;
            }
            case 18: {
                ((SelectActivity) this.owner).coordinatorLayout.getHeight();
                View layout = (RelativeLayout) this.value;
                // Translates the layout up by its top minus 50 px, e.g. top 300 gives -250, so its
                // unscaled top edge ends 50 px from the parent's top while it shrinks to 80%.
                float shift = -(layout.getTop() - 50);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(layout, "translationY", new float[]{0.0F, shift}),
                        ObjectAnimator.ofFloat(layout, "scaleX", new float[]{1.0F, 0.8F}),
                        ObjectAnimator.ofFloat(layout, "scaleY", new float[]{1.0F, 0.8F}));
                set.setDuration(1000L);
                set.setInterpolator(new OvershootInterpolator());
                set.start();
                // Adding the listener right after start() still works because a 1-second animation
                // cannot end before this method returns on the UI thread.
                set.addListener(new AnimatorEndListener(this, 6));
                return;
            }
            // Same animation as type 18 for the mix screen, with its own end-listener code.
            case 19: {
                ((SelectMixActivity) this.owner).coordinatorLayout.getHeight();
                View layout = (RelativeLayout) this.value;
                float shift = -(layout.getTop() - 50);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(layout, "translationY", new float[]{0.0F, shift}),
                        ObjectAnimator.ofFloat(layout, "scaleX", new float[]{1.0F, 0.8F}),
                        ObjectAnimator.ofFloat(layout, "scaleY", new float[]{1.0F, 0.8F}));
                set.setDuration(1000L);
                set.setInterpolator(new OvershootInterpolator());
                set.start();
                set.addListener(new AnimatorEndListener(this, 7));
                return;
            }
            // Sets the bitmap from owner as the window background of the overlay's activity.
            case 20:
                ((AdOverlay) ((Id) this.value).u).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.owner);
                return;
            // Reports a timeout for a details query: logs the timed-out outcome and hands the
            // callback an empty details value.
            case 21: {
                BillingClientCore client = (BillingClientCore) this.value;
                client.getClass();
                BillingOutcome outcome = BillingResults.timedOut;
                client.logResult(24, 9, outcome);
                com.google.android.gms.internal.play_billing.y_2 billingDefault = com.google.android.gms.internal.play_billing.B_2.s;
                com.google.android.gms.internal.play_billing.S_2 emptyDetails = com.google.android.gms.internal.play_billing.S_2.v;
                ((DetailsCallback) this.owner).onDetails(outcome, emptyDetails);
                return;
            }
            // Timeout guard for a pending billing call: if it is still running it is cancelled
            // with interruption, and the optional owner runnable then runs; a finished or
            // cancelled future is left alone.
            case 22: {
                Future future = (Future) this.value;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    int level = com.google.android.gms.internal.play_billing.o0_2.a;
                    Log.isLoggable("BillingClient", 5);
                    Runnable runnable = (Runnable) this.owner;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            // Reports a timeout for a purchases query by logging it and delivering an empty, fresh
            // list.
            case 23: {
                ((BillingClientCore) this.value).logResult(24, 7, BillingResults.timedOut);
                ArrayList arrayList = new ArrayList<>();
                ((PurchasesListener) this.owner).onPurchases(arrayList);
                return;
            }
            // Delivers the outcome to the registered purchases-update listener with no purchase
            // list; with no listener registered nothing is delivered.
            case 24: {
                BillingClientCore client = (BillingClientCore) this.value;
                BillingOutcome outcome = (BillingOutcome) this.owner;
                if ((UpdateListener) client.broadcastManager.purchasesListener != null) {
                    ((UpdateListener) client.broadcastManager.purchasesListener).onUpdated(outcome, null);
                } else {
                    int level = com.google.android.gms.internal.play_billing.o0_2.a;
                    Log.isLoggable("BillingClient", 5);
                }
                return;
            }
            // Reports a timeout to a plain result callback after logging the timed-out outcome.
            case 25: {
                BillingClientCore client = (BillingClientCore) this.value;
                BillingOutcome outcome = BillingResults.timedOut;
                client.logResult(24, 3, outcome);
                ((ResultCallback) this.owner).onResult(outcome);
                return;
            }
            case 26:
                loadPreferences();
                return;
            // Continues a settle animation for the swipe-dismiss behavior: while settle() reports
            // more to do, this task is reposted for the view's next animation frame.
            case 27: {
                DragHelper helper = DragHelper.of(this.owner);

                // A missing helper or a finished settle ends the repost chain.
                if (helper != null && helper.settle()) {
                    WeakHashMap animators = ViewCompatHelper.animators;
                    ((View) this.value).postOnAnimation(this);
                }
                return;
            }
            // Pushes a collected signal to the front of the collector's queue.
            case 28:
                queueSignal();
                return;
            // Writes a signal result into the disk cache under the request key; an empty key or a
            // disabled cache skips the write.
            default: {
                CacheWriteRequest request = (CacheWriteRequest) this.value;
                SignalResult signal = (SignalResult) this.owner;
                DiskCacheManager cacheManager = request.cacheManager;
                String key = request.key;
                cacheManager.getClass();
                // The getClass() call makes a null cache manager fail with NullPointerException
                // before the checks.
                if (!TextUtils.isEmpty(key) && !cacheManager.isDisabled()) {
                    JSONObject object = new JSONObject();
                    String serialized;
                    // Resulting JSON is
                    // {"sr":{"params","signal_dictionary"},"rs":...,"ts_ms":...}; the labeled
                    // block lets an empty response skip straight to the write check with an empty
                    // string.
                    build: {
                        try {
                            JSONObject signalRequest = new JSONObject();
                            signalRequest.put("params", signal.params);
                            signalRequest.put("signal_dictionary", AdRuntime.instance.util.bundleToJson(signal.signals));
                            object.put("sr", signalRequest);
                            String response = signal.response;
                            // Without a response there is nothing worth caching, and the empty
                            // string prevents any write.
                            if (TextUtils.isEmpty(response)) {
                                serialized = "";
                                break build;
                            }
                            // Flag 10 is Base64.URL_SAFE with NO_WRAP, giving a single-line
                            // URL-safe encoding of the sanitized response's UTF-8 bytes.
                            object.put("rs",
                                    Base64.encodeToString(DiskCacheManager.sanitize(response).getBytes(StandardCharsets.UTF_8), 10));
                            AdsComponents.INSTANCE.clock.getClass();
                            object.put("ts_ms", System.currentTimeMillis());
                        } catch (JSONException e) {
                            AdsComponents.INSTANCE.crashReporter.reportError("DiskCachingManager.createStringToWrite", e);
                        }
                        serialized = object.toString();
                    }
                    // The store is made ready first, and the commit happens under its lock so
                    // concurrent writers cannot interleave on the shared editor.
                    if (!TextUtils.isEmpty(serialized)) {
                        CacheStore store = cacheManager.store;
                        store.ensureReady();
                        synchronized (store.lock) {
                            store.editor.putString(key, serialized).commit();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        String name;
        // Only the executor worker has a custom description; every other type uses Object's.
        switch (this.type) {
            case 6:
                Runnable runnable = (Runnable) this.value;
                if (runnable != null) {
                    return "SequentialExecutorWorker{running=" + runnable + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) this.owner).workerState;
                if (state == 1) {
                    name = "IDLE";
                } else if (state == 2) {
                    name = "QUEUING";
                } else if (state == 3) {
                    name = "QUEUED";
                } else if (state != 4) {
                    name = "null";
                } else {
                    name = "RUNNING";
                }
                return sb.append(name).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same as the three-argument constructor with value first; the boolean only gives a distinct
     * signature and is otherwise unused.
     */
    public SerialTask(Object value, Object owner, int type, boolean marker) {
        this.type = type;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Creates the settle-animation job (type 27) for a swipe-dismiss behavior and its view; the
     * boolean is unused.
     */
    public SerialTask(SwipeDismissBehavior swipeDismissBehavior, View view, boolean marker) {
        this.type = 27;
        this.owner = swipeDismissBehavior;
        this.value = view;
    }

    /**
     * Creates the queue-draining worker (type 6); value starts null because no runnable is running
     * yet.
     */
    public SerialTask(SequentialExecutor sequentialExecutor) {
        this.type = 6;
        this.owner = sequentialExecutor;
    }
}
