/*
 * Gathers many callback interfaces into one class. Most methods first cast `target` to the type
 * they expect, so an instance works only for the methods that match the object it was built with,
 * and a mismatch throws `ClassCastException`. `kind` chooses the branch in the two methods shared
 * by several callers, `navigate` and `onApplyWindowInsets`, and picks the default target in the
 * one-argument constructor. Billing results and product lists drive the subscription screen, the
 * WebView boundary methods wrap a provider factory and a message listener, and the insets methods
 * lay out an action-mode bar or a host layout. The companion object starts ad queries and turns a
 * one-character string into a consent-state adapter.
 */
package app.callbacks

import app.ui.adapter.GroupPagerAdapter
import app.ui.adapter.ItemSelectListener

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast

import androidx.viewpager2.widget.ViewPager2
import androidx.webkit.internal.JavaScriptReplyProxyImpl

import billing.BillingResponse
import billing.OfferInfo
import billing.ProductInfo
import billing.ProductsListener
import billing.PurchasesListener
import billing.SetupListener

import state.ProgressState as ParamsBuilder

import collectors.CheckedCollector

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.ads.E7
import com.google.android.gms.internal.ads.Hs
import com.google.android.gms.internal.ads.J7
import com.google.android.gms.internal.ads.dc
import com.google.android.gms.internal.ads.k8
import com.google.android.gms.internal.ads.zr
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import androidx.core.content.ContextCompat

import delegate.WindowDelegate

import executors.AdExecutors

import flowparams.FlowParams

import flows.DataFlow
import flows.FlowSink

import fragments.FragmentRegistry
import fragments.LaunchInfo

import collections.Lists as FrozenList

import inject.InstanceHolder
import inject.InstanceSource

import app.actions.PrimeClickListener as PrimeBinding
import app.actions.WeeklyPriceTask as SplashTask
import app.actions.MainMenuListener as ToolLauncher

import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory

import app.ads.AnalyticsEventListener
import measurement.ConsentParser
import measurement.ConsentState
import measurement.EventLogger
import measurement.TaskCallback

import messaging.PortAdapter

import payloads.MessagePayload

import queries.QueryCallback
import queries.QueryTask

import reflection.BoundaryCasts

import registry.Registry

import conversions.ConversionEntry

import requests.RequestInfo

import result.ActivityOutcome
import result.ResultCallback

import sdk.AckParams
import sdk.AdsConfig
import sdk.SessionTracker

import shared.ValueBox

import storage.FileStore
import storage.SourceFlow
import storage.Store

import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator

import tasks.RequestHandler

import transforms.UpdateBlock

import transport.EventsDatabase

import views.InsetsListener
import views.InsetsWrapper
import views.RootInsets
import views.ViewSupport

import widget.FitWindowsApi29
import widget.FitWindowsCompat
import widget.WidgetCallback

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.Executors

import kotlin.coroutines.coroutineContext

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import brarovel.ai.aiart.Activity.GenerateActivity
import brarovel.ai.aiart.Activity.PrimeActivity
import brarovel.ai.aiart.Activity.RemixActivity
import brarovel.ai.aiart.Activity.ResultActivity
import brarovel.ai.aiart.Activity.SelectMixActivity
import brarovel.ai.aiart.Activity.SplashActivity
import brarovel.ai.aiart.Activity.SwapActivity
import brarovel.ai.aiart.Activity.SwapResultActivity
import brarovel.ai.aiart.Model.FaceSwapModel
import brarovel.ai.aiart.Model.FaceSwapModelData
import brarovel.ai.aiart.Model.ImageItem
import brarovel.ai.aiart.Model.TextItem
import brarovel.ai.aiart.R
import brarovel.ai.aiart.Utils.Security

/**
 * Shared callback implementation: [kind] selects the behaviour of methods that serve
 * several callers, and [target] holds the object the callback acts on.
 */
class CallbackAdapter : WebMessageListenerBoundaryInterface, LoaderFactory, AssetFetcherFactory, WebViewFactory, DataFlow, Store,
    InstanceSource, InsetsListener, AnalyticsEventListener, ResultCallback, WidgetCallback, RequestHandler, PurchasesListener,
    ProductsListener, ItemSelectListener, SetupListener {
    /**
     * Fixed at construction. Only `navigate`, `onApplyWindowInsets` and the one-argument
     * constructor read it; all other methods act the same whatever its value.
     */
    @JvmField
    val kind: Int

    /**
     * Object the methods cast and act on. It stays null after the one-argument constructor for
     * every kind except 3, 6 and 18, so it must be set before any method that casts it is called.
     */
    @JvmField
    var target: Any? = null

    /**
     * Builds a default target for three kinds: an empty list for 3, which `resolveTypes` reads as
     * conversion entries; a `HashMap` for 6, which `putAll` fills; and a `Registry` for 18. Any
     * other kind leaves `target` null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> target = ArrayList<Any?>()
            6 -> target = HashMap<Any?, Any?>()
            18 -> target = Registry()
        }
    }

    /**
     * Used when the caller already holds the object to act on; `fromText`, for example, passes a
     * `ConsentState` with kind 14.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Accepts only calls with a null or empty origin, and throws for any other origin. The event
     * name is ignored: the params are logged to the `EventLogger` target under origin "auto" and
     * name "_err", with both boolean flags true and the current wall-clock time in milliseconds.
     */
    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        (target as EventLogger).logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Wraps the transform in an `UpdateBlock` whose second argument is null and suspends until the
     * `FileStore` target's update returns, then passes that value back.
     */
    override suspend fun updateData(transform: Function2<*, *, *>): Any? {
        return (target as FileStore).update(UpdateBlock(transform, null))
    }

    /**
     * Forwards the feature list of the provider factory held in `target`; contrast
     * `getSupportedFeatures`, which returns a fixed list.
     */
    override fun getFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Asks the provider factory in `target` for a provider bound to this WebView, then casts the
     * raw object it returns to the boundary interface through `BoundaryCasts`.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryCasts.cast(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    /**
     * Pairs each activity result with the oldest pending launch in the `FragmentRegistry` target,
     * so results must arrive in the same order their launches were queued.
     */
    override fun onResultReceived(obj: Any?) {
        val outcome = obj as ActivityOutcome?
        val registry = target as FragmentRegistry
        // `pollFirst` removes the head of the queue whether or not a fragment is found later, and
        // it returns null on an empty queue; in that case the result is dropped.
        val launchInfo = registry.pendingLaunches.pollFirst() as LaunchInfo?
        if (launchInfo != null) {
            val who = launchInfo.who
            // The fragment is looked up by its who string only at delivery time. If it is no
            // longer in the store, the launch entry is still consumed and the result is discarded.
            val fragment = registry.store.findByWho(who)
            if (fragment != null) {
                // `outcome` must be non-null once a launch and its fragment exist, or the `!!`
                // throws.
                val resultCode = outcome!!.resultCode
                fragment.onActivityResult(launchInfo.requestCode, resultCode, outcome.data)
            }
        }
    }

    /**
     * Copies the style id and icon URL of the selected item into the `RemixActivity` target. Any
     * item that is not a `TextItem` goes through the `ImageItem` cast, which throws for other
     * types.
     */
    override fun onItemSelected(item: Any?) {
        val activity = target as RemixActivity
        if (item is TextItem) {
            activity.selectedStyle = item.getStyleId()
            activity.pendingPrompt = item.getIconUrl()
        } else {
            val imageItem = item as ImageItem
            activity.selectedStyle = imageItem.getStyleId()
            activity.pendingPrompt = imageItem.getIconUrl()
        }
    }

    /**
     * Handles a billing result on the subscription screen. With OK and a non-null list, each
     * purchase is consumed and then processed for the plan chosen by the activity flags:
     * `isPurchasing` selects monthly, otherwise `isActive` selects yearly, otherwise weekly. The
     * other codes mostly just set the status text. `ITEM_ALREADY_OWNED` also marks the user
     * premium, and unrecognised codes show a toast with the debug message.
     */
    override fun onPurchasesUpdated(result: BillingResponse, list: List<Purchase>?) {
        val resultCode = result.responseCode

        val primeActivity = target as PrimeActivity

        // With OK but a null list, no branch runs and the status text stays as it was.
        if (resultCode == BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                // A purchase without a token throws here, and the purchases after it in the list
                // are not processed.
                val str = purchase.purchaseToken
                    ?: throw IllegalArgumentException("Purchase token must be set")
                // `ValueBox` 29 holding the token is the consume request. The box and the
                // `TaskCallback` are built once per purchase and passed to whichever plan branch
                // runs.
                val consumeParams = ValueBox(29)
                consumeParams.value = str
                val consumeListener = TaskCallback(21)

                // The plan branch is chosen from the activity flags at callback time, not from the
                // product inside the purchase.
                if (primeActivity.isPurchasing) {
                    // Handle monthly purchase
                    primeActivity.monthlyCountdown.consume(consumeParams, consumeListener)
                    // Only PURCHASED purchases are verified and granted. PENDING and
                    // UNSPECIFIED_STATE only change the status text, and any other state changes
                    // nothing beyond the consume call.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        var isValid = false
                        try {
                            // Checks the signature over the raw purchase JSON against
                            // `PUBLIC_KEY`. An `IOException` leaves `isValid` false, so the
                            // purchase is handled as invalid.
                            isValid = Security.verifyPurchase(PUBLIC_KEY, purchase.originalJson, purchase.signature)
                        } catch (e: IOException) {
                        }
                        if (!isValid) {
                            // An invalid signature only shows a toast: nothing is acknowledged,
                            // and neither the premium flag nor the plan name is written.
                            Toast.makeText(primeActivity.applicationContext, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                        } else {
                            // An unacknowledged purchase is acknowledged, reported and applied to
                            // the screen. An already acknowledged one only sets
                            // "Already_Subscribed".
                            if (!purchase.isAcknowledged) {
                                val str2 = purchase.purchaseToken
                                    ?: throw IllegalArgumentException("Purchase token must be set")
                                val ackParams = AckParams()
                                ackParams.token = str2
                                // The monthly branch passes `monthlyRunnable` as the acknowledge
                                // listener.
                                primeActivity.monthlyCountdown.acknowledge(ackParams, primeActivity.monthlyRunnable)
                                primeActivity.subscriptionEndText.text = "Subscribed"
                                primeActivity.prefManager.setIsPremium(true)
                                // Reports the monthly product id with the token. The yearly and
                                // weekly branches report their own ids.
                                primeActivity.updatePremiumStatus("magic_monthly_sub", purchase.purchaseToken)
                                // Works out the plan name again from the same flag order used to
                                // pick this branch.
                                if (primeActivity.isPurchasing) {
                                    primeActivity.prefManager.setStringSubs("monthly")
                                } else if (primeActivity.isActive) {
                                    primeActivity.prefManager.setStringSubs("yearly")
                                } else {
                                    primeActivity.prefManager.setStringSubs("weekly")
                                }
                                primeActivity.setMonthlySubscription()
                            } else {
                                primeActivity.subscriptionEndText.text = "Already_Subscribed"
                            }
                            // Runs for every purchase that passes verification, acknowledged or
                            // not, so the premium flag and plan name end up set in both cases.
                            primeActivity.prefManager.setIsPremium(true)
                            if (primeActivity.isPurchasing) {
                                primeActivity.prefManager.setStringSubs("monthly")
                            } else if (primeActivity.isActive) {
                                primeActivity.prefManager.setStringSubs("yearly")
                            } else {
                                primeActivity.prefManager.setStringSubs("weekly")
                            }
                        }
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        primeActivity.subscriptionEndText.text = "Subscription PENDING"
                    } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        primeActivity.subscriptionEndText.text = "UNSPECIFIED_STATE"
                    }
                } else if (primeActivity.isActive) {
                    // Handle yearly purchase
                    primeActivity.yearlyCountdown.consume(consumeParams, consumeListener)
                    // The yearly branch mirrors the monthly one, using `yearlyCountdown`,
                    // `dialogListener` as the acknowledge listener, the yearly product id and
                    // `setYearlySubscription`.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        var isValid = false
                        try {
                            isValid = Security.verifyPurchase(PUBLIC_KEY, purchase.originalJson, purchase.signature)
                        } catch (e: IOException) {
                        }
                        if (!isValid) {
                            Toast.makeText(primeActivity.applicationContext, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                        } else {
                            if (!purchase.isAcknowledged) {
                                val str2 = purchase.purchaseToken
                                    ?: throw IllegalArgumentException("Purchase token must be set")
                                val ackParams = AckParams()
                                ackParams.token = str2
                                primeActivity.yearlyCountdown.acknowledge(ackParams, primeActivity.dialogListener)
                                primeActivity.subscriptionEndText.text = "Subscribed"
                                primeActivity.prefManager.setIsPremium(true)
                                primeActivity.updatePremiumStatus("magic_yearly_sub", purchase.purchaseToken)
                                if (primeActivity.isPurchasing) {
                                    primeActivity.prefManager.setStringSubs("monthly")
                                } else if (primeActivity.isActive) {
                                    primeActivity.prefManager.setStringSubs("yearly")
                                } else {
                                    primeActivity.prefManager.setStringSubs("weekly")
                                }
                                primeActivity.setYearlySubscription()
                            } else {
                                primeActivity.subscriptionEndText.text = "Already_Subscribed"
                            }
                            primeActivity.prefManager.setIsPremium(true)
                            if (primeActivity.isPurchasing) {
                                primeActivity.prefManager.setStringSubs("monthly")
                            } else if (primeActivity.isActive) {
                                primeActivity.prefManager.setStringSubs("yearly")
                            } else {
                                primeActivity.prefManager.setStringSubs("weekly")
                            }
                        }
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        primeActivity.subscriptionEndText.text = "Subscription PENDING"
                    } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        primeActivity.subscriptionEndText.text = "UNSPECIFIED_STATE"
                    }
                } else {
                    // Handle weekly purchase
                    primeActivity.weeklyCountdown.consume(consumeParams, consumeListener)
                    // The weekly branch mirrors the monthly one, using `weeklyCountdown`,
                    // `weeklyRunnable` as the acknowledge listener, the weekly product id and
                    // `setWeeklySubscription`.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        var isValid = false
                        try {
                            isValid = Security.verifyPurchase(PUBLIC_KEY, purchase.originalJson, purchase.signature)
                        } catch (e: IOException) {
                        }
                        if (!isValid) {
                            Toast.makeText(primeActivity.applicationContext, "Error : invalid Purchase", Toast.LENGTH_SHORT).show()
                        } else {
                            if (!purchase.isAcknowledged) {
                                val str3 = purchase.purchaseToken
                                    ?: throw IllegalArgumentException("Purchase token must be set")
                                val ackParams = AckParams()
                                ackParams.token = str3
                                primeActivity.weeklyCountdown.acknowledge(ackParams, primeActivity.weeklyRunnable)
                                primeActivity.subscriptionEndText.text = "Subscribed"
                                primeActivity.prefManager.setIsPremium(true)
                                primeActivity.updatePremiumStatus("magic_weekly_sub", purchase.purchaseToken)
                                if (primeActivity.isPurchasing) {
                                    primeActivity.prefManager.setStringSubs("monthly")
                                } else if (primeActivity.isActive) {
                                    primeActivity.prefManager.setStringSubs("yearly")
                                } else {
                                    primeActivity.prefManager.setStringSubs("weekly")
                                }
                                primeActivity.setWeeklySubscription()
                            } else {
                                primeActivity.subscriptionEndText.text = "Already_Subscribed"
                            }
                            primeActivity.prefManager.setIsPremium(true)
                            if (primeActivity.isPurchasing) {
                                primeActivity.prefManager.setStringSubs("monthly")
                            } else if (primeActivity.isActive) {
                                primeActivity.prefManager.setStringSubs("yearly")
                            } else {
                                primeActivity.prefManager.setStringSubs("weekly")
                            }
                        }
                    } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        primeActivity.subscriptionEndText.text = "Subscription PENDING"
                    } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                        primeActivity.subscriptionEndText.text = "UNSPECIFIED_STATE"
                    }
                }
            }
        } else if (resultCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already owned item grants premium with no signature check, and names the plan
            // with the same flag order: `isPurchasing` gives monthly, then `isActive` gives
            // yearly, otherwise weekly.
            primeActivity.subscriptionEndText.text = "Already Subscribed"
            primeActivity.prefManager.setIsPremium(true)
            if (primeActivity.isPurchasing) {
                primeActivity.prefManager.setStringSubs("monthly")
            } else if (primeActivity.isActive) {
                primeActivity.prefManager.setStringSubs("yearly")
            } else {
                primeActivity.prefManager.setStringSubs("weekly")
            }
        } else if (resultCode == BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            primeActivity.subscriptionEndText.text = "FEATURE_NOT_SUPPORTED"
        } else if (resultCode == BillingResponseCode.BILLING_UNAVAILABLE) {
            primeActivity.subscriptionEndText.text = "BILLING_UNAVAILABLE"
        } else if (resultCode == BillingResponseCode.USER_CANCELED) {
            primeActivity.subscriptionEndText.text = "USER_CANCELED"
        } else if (resultCode == BillingResponseCode.DEVELOPER_ERROR) {
            primeActivity.subscriptionEndText.text = "DEVELOPER_ERROR"
        } else if (resultCode == BillingResponseCode.ITEM_UNAVAILABLE) {
            primeActivity.subscriptionEndText.text = "ITEM_UNAVAILABLE"
        } else if (resultCode == BillingResponseCode.NETWORK_ERROR) {
            primeActivity.subscriptionEndText.text = "NETWORK_ERROR"
        } else if (resultCode == -1) {
            // Code -1 is shown as SERVICE_DISCONNECTED.
            primeActivity.subscriptionEndText.text = "SERVICE_DISCONNECTED"
        } else {
            //  handle any other error codes.
            Toast.makeText(
                primeActivity.applicationContext,
                "Error " + result.debugMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * `kind` chooses the follow-up step: 20 runs a nested handler and then dismisses a progress
     * dialog; 21 opens the generation result screen; 22 opens the mix picker for outpainting; any
     * other kind opens the face swap result.
     */
    override fun navigate() {
        when (kind) {
            20 -> {
                // The nested handler runs before the dialog is dismissed, so the dialog stays on
                // screen while the handler executes.
                val holder = target as ParamsBuilder
                (holder.requestHandler as RequestHandler).navigate()
                (holder.progressDialog as ProgressDialog).dismiss()
            }
            // The result screen opens only while `GenerateActivity.isUploading` is set. Otherwise
            // the only effect is clearing `isGenerating`, and no screen opens.
            21 -> if (GenerateActivity.isUploading) {
                val box = target as app.libversion.MultiWrapper
                val activity = box.target as GenerateActivity
                // Carries the four result URLs together with the ratio, style, prompt and file
                // path that produced them. The generate screen then finishes, so it is removed
                // from the back stack.
                val intent = Intent(activity, ResultActivity::class.java)
                intent.putExtra("img1", activity.resultUrl0)
                intent.putExtra("img2", activity.resultUrl1)
                intent.putExtra("img3", activity.resultUrl2)
                intent.putExtra("img4", activity.resultUrl3)
                intent.putExtra("selectedRatioName", activity.selectedRatioName)
                intent.putExtra("styleName", activity.style)
                intent.putExtra("styleIcon", activity.styleIcon)
                intent.putExtra("prompt", activity.prompt)
                intent.putExtra("ratio", activity.ratio)
                intent.putExtra("filePath", activity.filePath)
                activity.startActivity(intent)
                activity.finish()
            } else {
                GenerateActivity.isGenerating = false
            }
            22 -> {
                val launcher = target as ToolLauncher
                // Opens the mix picker on the launcher's activity with the tool extra set to
                // "Outpainting"; no flag is checked first.
                val intent = Intent(launcher.activity, SelectMixActivity::class.java)
                intent.putExtra("tool", "Outpainting")
                launcher.activity.startActivity(intent)
            }
            else -> if (SwapActivity.isImageLoading) {
                // Default kind: while `SwapActivity.isImageLoading` is set, hides `resultLayout`
                // and opens the swap result with the selected face path. Unlike kind 21, the
                // source activity is not finished.
                val box = target as app.libversion.MultiWrapper
                val activity = box.target as SwapActivity
                activity.resultLayout.visibility = View.GONE
                val intent = Intent(activity, SwapResultActivity::class.java)
                intent.putExtra("filePath", activity.selectedFacePath)
                activity.startActivity(intent)
            } else {
                SwapActivity.isSwapInProgress = false
            }
        }
    }

    /**
     * Builds a new `EventsDatabase` on every call, from the context in the `InstanceHolder`
     * target, the current schema version and a fixed database name. Callers that need one shared
     * instance must cache it themselves.
     */
    override fun get(): Any {
        val context = (target as InstanceHolder).instance as Context
        val version = EventsDatabase.schemaVersion
        return EventsDatabase(version, context, "com.google.android.datatransport.events")
    }

    /**
     * Exposes the `FileStore` target's flow; `updateData` changes the same store.
     */
    override fun getData(): DataFlow {
        return (target as FileStore).data
    }

    /**
     * Gets the statics object from the provider factory in `target` and casts it through
     * `BoundaryCasts`, as `createWebView` does for providers.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryCasts.cast(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Returns the same two feature names on every call, whatever the target.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Returns a Glide fetcher that opens the asset at `path` as a file descriptor; `target` plays
     * no part.
     */
    override fun createDataFetcher(assetManager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<*> {
        return com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path)
    }

    /**
     * Wraps the collector so that emissions are checked against the caller's coroutine context.
     * `releaseIntercepted` sits in `finally`, so it runs even when the `SourceFlow` target throws
     * or the collection is cancelled.
     */
    override suspend fun collectFlow(collector: FlowSink) {
        val safeCollector = CheckedCollector(collector, coroutineContext)
        try {
            (target as SourceFlow).emitTo(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Kind 13 fits an action-mode bar below the status bar and manages a guard view behind it.
     * Every other kind records the insets on an `InsetsHost` and consumes them.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
        when (kind) {
            13 -> {
                // Keeps the original top inset so the end of the method can tell whether the top
                // was changed and the insets need rebuilding.
                val top = insets.insetTop()
                val delegate = target as WindowDelegate
                var newTop = insets.insetTop()
                val actionModeView = delegate.actionModeView
                val showGuard: Boolean
                // If the action-mode view is missing or has no margin params, nothing is fitted
                // and `showGuard` is false, so any existing guard is hidden below.
                if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = delegate.actionModeView!!.layoutParams as ViewGroup.MarginLayoutParams
                    var paramsChanged = true
                    if (delegate.actionModeView!!.isShown) {
                        // The two rects are created once and reused on later passes; both are
                        // assigned here, so `tempRect2` is non-null whenever `tempRect1` is.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = Rect()
                            delegate.tempRect2 = Rect()
                        }
                        val rect = delegate.tempRect1!!
                        val rect2 = delegate.tempRect2
                        // Starts from the raw window insets. The fit call below writes the
                        // adjusted values back into `rect`, and the remainder goes into `rect2`.
                        rect.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom())
                        val subDecor = delegate.subDecor
                        // On API 29 and above the fit is computed through `FitWindowsApi29`.
                        // Earlier versions look up `computeFitSystemWindows` by reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            FitWindowsApi29.compute(subDecor, rect, rect2)
                        } else {
                            // Older platforms only expose computeFitSystemWindows through reflection
                            if (!FitWindowsCompat.initialized) {
                                // The flag is set before the lookup, so a failed lookup is never
                                // retried. `computeMethod` then stays null, the fit step is
                                // skipped on every pass, and `rect` keeps the raw insets.
                                FitWindowsCompat.initialized = true
                                try {
                                    val declared = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                    FitWindowsCompat.computeMethod = declared
                                    if (!declared.isAccessible) {
                                        declared.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                }
                            }
                            val method: Method? = FitWindowsCompat.computeMethod
                            if (method != null) {
                                try {
                                    // Any failure while invoking is ignored, and `rect` keeps
                                    // whatever values it holds.
                                    method.invoke(subDecor, rect, rect2)
                                } catch (e: Exception) {
                                }
                            }
                        }
                        val rectTop = rect.top
                        val rectLeft = rect.left
                        val rectRight = rect.right
                        // The sub decor's root insets set the guard's side margins; when there are
                        // none, both margins are 0.
                        val rootInsets = RootInsets.get(delegate.subDecor)
                        val rootLeft = if (rootInsets == null) 0 else rootInsets.insetLeft()
                        val rootRight = if (rootInsets == null) 0 else rootInsets.insetRight()
                        val marginsChanged: Boolean
                        // Margins are written only when at least one differs. `marginsChanged`
                        // then decides whether the params are assigned back, which triggers a new
                        // layout.
                        if (marginLayoutParams.topMargin == rectTop && marginLayoutParams.leftMargin == rectLeft && marginLayoutParams.rightMargin == rectRight) {
                            marginsChanged = false
                        } else {
                            marginLayoutParams.topMargin = rectTop
                            marginLayoutParams.leftMargin = rectLeft
                            marginLayoutParams.rightMargin = rectRight
                            marginsChanged = true
                        }
                        val context = delegate.context
                        // The guard is created only once the fitted top is positive. Example:
                        // `rectTop` 63 adds a view with width -1 (MATCH_PARENT), height 63 and
                        // gravity 51 (TOP or LEFT) at the end of `subDecor`, starting as GONE.
                        if (rectTop > 0 && delegate.statusGuard == null) {
                            val newGuard = View(context)
                            delegate.statusGuard = newGuard
                            newGuard.visibility = View.GONE
                            val layoutParams = FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51)
                            layoutParams.leftMargin = rootLeft
                            layoutParams.rightMargin = rootRight
                            delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams)
                        } else {
                            // An existing guard is resized only when its height or side margins
                            // differ from the new values, so repeated equal insets cause no layout
                            // request.
                            val existingGuard = delegate.statusGuard
                            if (existingGuard != null) {
                                val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                                if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = marginLayoutParams.topMargin
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    delegate.statusGuard!!.layoutParams = guardParams
                                }
                            }
                        }
                        val currentGuard = delegate.statusGuard
                        val hasGuard = currentGuard != null
                        // The colour is set only while the guard is not yet visible. `0x2000` is
                        // `View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR`; when it is set, the light guard
                        // colour is chosen.
                        if (hasGuard && currentGuard!!.visibility != View.VISIBLE) {
                            val guardView = delegate.statusGuard!!
                            guardView.setBackgroundColor(
                                if ((guardView.windowSystemUiVisibility and 0x2000) != 0) {
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                } else {
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard)
                                }
                            )
                        }
                        // Unless the action mode overlays the content, a guard takes up the top
                        // inset, so the insets passed on get a top of 0.
                        if (!delegate.overlayActionMode && hasGuard) {
                            newTop = 0
                        }
                        showGuard = hasGuard
                        paramsChanged = marginsChanged
                    } else if (marginLayoutParams.topMargin != 0) {
                        // A hidden action-mode view has any nonzero top margin reset.
                        // `paramsChanged` is still true here, so the reset is applied below.
                        marginLayoutParams.topMargin = 0
                        showGuard = false
                    } else {
                        showGuard = false
                        paramsChanged = false
                    }
                    if (paramsChanged) {
                        delegate.actionModeView!!.layoutParams = marginLayoutParams
                    }
                } else {
                    showGuard = false
                }
                // The guard's visibility follows `showGuard` on every pass, including the branches
                // above that never touched the guard.
                val statusGuard = delegate.statusGuard
                if (statusGuard != null) {
                    statusGuard.visibility = if (!showGuard) View.GONE else View.VISIBLE
                }
                // The insets are rebuilt only when the top changed. Example: top 63 with a guard
                // and no overlay sends on insets with top 0; otherwise the original object is
                // passed through.
                return ViewSupport.applyInsets(
                    view,
                    if (top != newTop) insets.replaceInsets(insets.insetLeft(), newTop, insets.insetRight(), insets.insetBottom()) else insets
                )
            }
            else -> {
                // For other kinds, stores the insets, or null when the host does not fit system
                // windows, and requests layout only when the stored value actually changes.
                val layout = target as views.InsetsHost

                var newInsets: InsetsWrapper? = insets
                if (!layout.fitsSystemWindows) {
                    newInsets = null
                }
                if (!Objects.equals(layout.lastInsets, newInsets)) {
                    layout.lastInsets = newInsets
                    layout.requestLayout()
                }
                // System insets are consumed in both cases, even when the host stored null.
                return insets.impl.consumeSystemInsets()
            }
        }
    }

    /**
     * Starts one billing flow per product, using the token of its first offer; a product with no
     * offers throws. Every flow is launched through `monthlyCountdown` on the activity reached via
     * the `MultiWrapper` target, whatever the product's plan.
     */
    override fun onPurchaseHistory(list: ArrayList<ProductInfo>) {
        for (product in list) {
            val offerToken = (product.offers[0] as OfferInfo).token
            // `ProgressState` built with kind 9 acts as the product-details params builder, filled
            // with the product and offer token before `build`.
            val detailsBuilder = ParamsBuilder(9, false)
            detailsBuilder.setProductDetails(product)
            detailsBuilder.setOfferToken(offerToken)
            // Wraps the single details entry in a list and copies it into an `ArrayList` before
            // setting it on the flow builder.
            val products = FrozenList.of(detailsBuilder.build())
            val flowBuilder = FlowParams.newBuilder()
            flowBuilder.value = ArrayList(products)
            val flowParams = flowBuilder.buildParams()
            val primeActivity = ((target as app.libversion.MultiWrapper).target as PrimeBinding).activity
            primeActivity.monthlyCountdown.launchFlow(primeActivity, flowParams)
        }
    }

    /**
     * Returns just `wantedClass` when `sourceClass` already is one. Otherwise it returns, in entry
     * order and without duplicates, each `toClass` of a conversion entry that accepts
     * `sourceClass` and produces a subtype of `wantedClass`; the list is empty when nothing
     * matches. Example: source Integer, wanted CharSequence and an entry Number to String gives
     * [String]. `target` must be the list created for kind 3. The method is synchronized on this
     * instance.
     */
    @Synchronized
    fun resolveTypes(sourceClass: Class<*>, wantedClass: Class<*>): ArrayList<Class<*>> {
        val types = ArrayList<Class<*>>()
        if (wantedClass.isAssignableFrom(sourceClass)) {
            types.add(wantedClass)
            return types
        }
        for (entry in target as ArrayList<ConversionEntry>) {
            if (entry.fromClass.isAssignableFrom(sourceClass) && wantedClass.isAssignableFrom(entry.toClass) && !types.contains(entry.toClass)) {
                types.add(entry.toClass)
            }
        }
        return types
    }

    /**
     * Swaps the first group for a "Hot" group built from `hotModels`: inserting at 0 shifts the
     * old first group to index 1, which is then removed. Example: [A, B, C] becomes [Hot, B, C].
     * An empty groups list makes `removeAt(1)` throw. The pager adapter then gets the list, and
     * each tab is titled with its group's name.
     */
    fun setupPagerTabs(groups: ArrayList<Any>, hotModels: ArrayList<FaceSwapModel>) {
        val activity = target as SwapResultActivity
        activity.groups = groups
        val faceSwapModelData = FaceSwapModelData()
        faceSwapModelData.setGroupName("\uD83D\uDD25Hot")
        faceSwapModelData.setFaceSwapModelList(hotModels)
        activity.groups.add(0, faceSwapModelData as Any)
        activity.groups.removeAt(1)
        val adapter = GroupPagerAdapter(activity, 1)
        adapter.groups = activity.groups
        activity.viewPager.adapter = adapter
        val tabLayout: TabLayout = activity.tabLayout
        val pager: ViewPager2 = activity.viewPager
        // The mediator reads `activity.groups` when each tab is created, so every element must be
        // a `FaceSwapModelData` or the cast throws.
        TabPagerMediator(tabLayout, pager) { tab: TabLayout.Tab, i: Int ->
            tab.text = (activity.groups[i] as FaceSwapModelData).getGroupName()
        }.attach()
    }

    /**
     * Copies every entry into the `HashMap` target created for kind 6, and keys must be strings.
     * Null values, boxed primitives, `String`s and boxed arrays are stored as they are. Primitive
     * arrays are converted to boxed arrays; for example an `IntArray` [1, 2] is stored as
     * Integer[] {1, 2}. Any other type, including char or short values, throws
     * `IllegalArgumentException` naming the key, after earlier entries were already stored.
     */
    fun putAll(map: HashMap<*, *>) {
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value
            val values = target as HashMap<String, Any?>
            if (value == null) {
                values[key] = null
                continue
            }
            val cls: Class<*> = value.javaClass
            if (cls != Boolean::class.javaObjectType && cls != Byte::class.javaObjectType && cls != Int::class.javaObjectType
                && cls != Long::class.javaObjectType && cls != Float::class.javaObjectType && cls != Double::class.javaObjectType
                && cls != String::class.java && cls != Array<Boolean>::class.java && cls != Array<Byte>::class.java
                && cls != Array<Int>::class.java && cls != Array<Long>::class.java && cls != Array<Float>::class.java
                && cls != Array<Double>::class.java && cls != Array<String>::class.java
            ) {
                // Primitive arrays are stored as arrays of their boxed type
                if (cls == BooleanArray::class.java) {
                    val primitives = value as BooleanArray
                    val boxed = arrayOfNulls<Boolean>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values[key] = boxed
                    continue
                }
                if (cls == ByteArray::class.java) {
                    val primitives = value as ByteArray
                    val boxed = arrayOfNulls<Byte>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values[key] = boxed
                    continue
                }
                if (cls == IntArray::class.java) {
                    val primitives = value as IntArray
                    val boxed = arrayOfNulls<Int>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values[key] = boxed
                    continue
                }
                if (cls == LongArray::class.java) {
                    val primitives = value as LongArray
                    val boxed = arrayOfNulls<Long>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values[key] = boxed
                    continue
                }
                if (cls == FloatArray::class.java) {
                    val primitives = value as FloatArray
                    val boxed = arrayOfNulls<Float>(primitives.size)
                    for (i in primitives.indices) {
                        boxed[i] = primitives[i]
                    }
                    values[key] = boxed
                    continue
                }
                // `DoubleArray` is the last accepted primitive array, so any class reaching this
                // point that is not a `DoubleArray` is rejected.
                if (cls != DoubleArray::class.java) {
                    throw IllegalArgumentException("Key $key has invalid type $cls")
                }
                val primitives = value as DoubleArray
                val boxed = arrayOfNulls<Double>(primitives.size)
                for (i in primitives.indices) {
                    boxed[i] = primitives[i]
                }
                values[key] = boxed
                continue
            }
            values[key] = value
        }
    }

    /**
     * Unwraps a WebView message, wraps each of its ports and builds a payload. For string payloads
     * it parses JSON holding a method and `data.adSessionId`: "startSession" starts a session on
     * the tracker, and "finishSession" calls `a()` on the stored session and then removes it. Any
     * other outcome leaves the tracker unchanged.
     */
    override fun onPostMessage(view: WebView, messageHandler: InvocationHandler, uri: Uri, isMainFrame: Boolean, replyHandler: InvocationHandler) {
        val webMessageBoundaryInterface = BoundaryCasts.cast(
            WebMessageBoundaryInterface::class.java,
            messageHandler
        ) as WebMessageBoundaryInterface
        // The message must carry a non-null ports array, or the `!!` throws before any payload is
        // read.
        val ports = webMessageBoundaryInterface.ports!!
        val portAdapters = arrayOfNulls<PortAdapter>(ports.size)
        for (i in ports.indices) {
            val portAdapter = PortAdapter(5, false)
            portAdapter.port = BoundaryCasts.cast(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            ) as WebMessagePortBoundaryInterface
            portAdapters[i] = portAdapter
        }
        val payload: MessagePayload?
        if (FeatureFlags.payloadFeature.isSupported()) {
            // When the payload feature is supported, the typed payload is read. Otherwise the
            // message's plain data string is used, which always gives a string payload.
            val webMessagePayloadBoundaryInterface = BoundaryCasts.cast(
                WebMessagePayloadBoundaryInterface::class.java,
                webMessageBoundaryInterface.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            // Type 0 is a string and type 1 an ArrayBuffer. Any other type gives a null payload,
            // and the message is then ignored.
            val type = webMessagePayloadBoundaryInterface.type
            if (type != 0) {
                if (type != 1) {
                    payload = null
                } else {
                    // The ArrayBuffer must be non-null. The payload built here has type 1 and no
                    // data, so it reaches the type check below and throws there.
                    val asArrayBuffer = webMessagePayloadBoundaryInterface.asArrayBuffer
                    val bufferPayload = MessagePayload()
                    Objects.requireNonNull(asArrayBuffer)
                    bufferPayload.data = null
                    bufferPayload.type = 1
                    payload = bufferPayload
                }
            } else {
                payload = MessagePayload(webMessagePayloadBoundaryInterface.asString)
            }
        } else {
            payload = MessagePayload(webMessageBoundaryInterface.data)
        }
        if (payload != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryCasts.cast(
                JsReplyProxyBoundaryInterface::class.java,
                replyHandler
            ) as JsReplyProxyBoundaryInterface
            // Gets the peer tied to the reply handler, creating it through `PeerFactory` if none
            // exists yet.
            val replyProxy = replyBoundary.getOrCreatePeer(PeerFactory(replyBoundary, 0)) as JavaScriptReplyProxyImpl
            val sessionSource = target as zr
            val payloadType = payload.type
            // Only string payloads go on; any other type throws, and the message text names the
            // type that was expected.
            if (payloadType != 0) {
                val expected = when (payloadType) {
                    0 -> "String"
                    1 -> "ArrayBuffer"
                    else -> "Unknown"
                }
                throw IllegalStateException("Wrong data accessor type detected. " + expected + " expected, but got " + "String")
            }
            val data = payload.data
            try {
                // Malformed JSON, or a missing "method", "data" or "adSessionId", throws
                // `JSONException`. That exception is swallowed, so the message is dropped with no
                // effect.
                val json = JSONObject(data)
                val method = json.getString("method")
                val sessionId = json.getJSONObject("data").getString("adSessionId")
                val isStart = method == "startSession"
                val tracker = sessionSource.s as SessionTracker
                if (!isStart) {
                    // Method names other than "startSession" and "finishSession" fall through with
                    // no effect, and so does a "finishSession" whose id is not stored.
                    if (method == "finishSession") {
                        val sessions = tracker.sessions as HashMap<String, Any?>
                        val activeSession = sessions[sessionId] as Hs?
                        if (activeSession != null) {
                            activeSession.a()
                            sessions.remove(sessionId)
                        }
                    }
                } else {
                    SessionTracker.startSession(tracker, sessionId)
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Builds an `AssetLoader` over the `AssetManager` target, passing 0 and this adapter as its
     * other arguments.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return AssetLoader(target as AssetManager, 0, this)
    }

    /**
     * Only response code 0 (OK) acts. It runs `SplashTask` 0 on a new single-thread executor,
     * created on each call, and posts `SplashTask` 1 to the UI thread of the `SplashActivity`
     * target. Any other code does nothing.
     */
    override fun onSetupFinished(result: BillingResponse) {
        if (result.responseCode == 0) {
            Executors.newSingleThreadExecutor().execute(SplashTask(this, 0))
            val uiTask = SplashTask(this, 1)
            (target as SplashActivity).runOnUiThread(uiTask)
        }
    }

    companion object {
        /**
         * Key that `Security.verifyPurchase` checks every purchase signature against in
         * `onPurchasesUpdated`.
         */
        private const val PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

        /**
         * Always calls `J7.a(context)` first. The `QueryTask` runs on the background ad executor,
         * and the method returns, only when both `k8.j.p()` and the flag store's value for `J7.La`
         * are true. Otherwise the request data goes through a `dc` built from the context and the
         * callback is passed to its `o` call.
         */
        @JvmStatic
        fun initAds(context: Context, request: RequestInfo, callback: QueryCallback) {
            J7.a(context)
            if (k8.j.p() as Boolean) {
                val flag: E7 = J7.La
                if (AdsConfig.instance.flagStore.read(flag) as Boolean) {
                    AdExecutors.background.execute(QueryTask(context, request, callback, 0))
                    return
                }
            }
            dc(context, 0, request.data).o(callback)
        }

        /**
         * Maps a single character to a `ConsentState` through `ConsentParser`. Null, empty or
         * longer text gives UNINITIALIZED; for example "" and "ab" both give UNINITIALIZED. The
         * state is wrapped in a new adapter with kind 14.
         */
        @JvmStatic
        fun fromText(text: String?): CallbackAdapter {
            val consentState: ConsentState
            consentState = if (TextUtils.isEmpty(text) || text!!.length > 1) {
                ConsentState.UNINITIALIZED
            } else {
                ConsentParser.fromChar(text[0])
            }
            return CallbackAdapter(consentState, 14)
        }
    }
}
