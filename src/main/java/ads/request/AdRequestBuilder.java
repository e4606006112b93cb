/*
 * Turns an AdRequestData into an AdRequestParcel ready to send. It copies keywords, test devices
 * and neighboring URLs into new lists, and marks the request when this device's id appears in the
 * request's test list or the global RequestConfig's test list. It also walks the current stack to
 * find the class that called loadAd on one of the known ad classes, and keeps that caller only
 * when it lies outside the app's shortened package name. The parcel's remaining slots get fixed
 * values.
 */
package ads.request;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import config.RequestConfig;
import enums.EnumOrdinals;
import util.AdUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * This class is used for creating the object that contains all information needed to request an Ad.
 */
public final class AdRequestBuilder {
    public static final AdRequestBuilder instance = new AdRequestBuilder();

    public static AdRequestParcel buildRequest(final Context context, final AdRequestData request) {
        // Get all keywords if any
        final Set<String> keywords = request.keywords;
        // An empty keyword set becomes null rather than an empty list, so the parcel's keywords
        // field is null for requests without keywords.
        final List<String> keywordList = (!keywords.isEmpty()) ?
                Collections.unmodifiableList(new ArrayList<String>(keywords)) : null;
        final RequestConfig requestConfig = AdsState.getInstance().requestConfig;
        final AdUtil adUtil = ClientComponents.instance.adUtil;
        final String deviceId = AdUtil.getDeviceId(context);
        // The device counts as a test device if its id is listed in either the request's own
        // device ids or the globally configured test ids.
        final boolean isTestDevice = request.deviceIds.contains(deviceId)
                || new ArrayList<>(requestConfig.testDeviceIds).contains(deviceId);

        // May be null when no bundle is stored under the AdMobAdapter class name; AdRequestParcel
        // then substitutes an empty Bundle.
        final Bundle configuration = request.customTargeting.getBundle(AdMobAdapter.class.getName());
        String callerClassName = null;
        final Context application = context.getApplicationContext();
        if (application != null) {
            String packageName = application.getPackageName();
            final StackTraceElement[] traces = Thread.currentThread().getStackTrace();
            final int LEVELS_UP = 2;
            // The bound i + 1 < length keeps traces[i + 1], the frame that called loadAd, in
            // range; only the first matching loadAd frame is used.
            for (int i = 0; i + 1 < traces.length; i++) {
                final StackTraceElement elem = traces[i];
                final String className = elem.getClassName();
                if ("loadAd".equalsIgnoreCase(elem.getMethodName()) &&
                        (AdUtil.AD_VIEW_CLASS.equalsIgnoreCase(className) ||
                                AdUtil.AD_LOADER_CLASS.equalsIgnoreCase(className) ||
                                AdUtil.INTERSTITIAL_AD_CLASS.equalsIgnoreCase(className) ||
                                AdUtil.REWARDED_AD_CLASS.equalsIgnoreCase(className) ||
                                AdUtil.REWARDED_INTERSTITIAL_AD_CLASS.equalsIgnoreCase(className) ||
                                AdUtil.APP_OPEN_AD_CLASS.equalsIgnoreCase(className))) {
                    callerClassName = traces[i + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Shortens the package to its first token plus up to LEVELS_UP more, e.g.
                // com.example.app.feature becomes com.example.app, while a one-token name stays as
                // it is.
                final StringTokenizer strTkn = new StringTokenizer(packageName, ".");
                final StringBuilder shortPackageName = new StringBuilder();
                if (strTkn.hasMoreElements()) {
                    shortPackageName.append(strTkn.nextToken());
                    for (int j = LEVELS_UP; j > 0 && strTkn.hasMoreElements(); j--) {
                        shortPackageName.append(".");
                        shortPackageName.append(strTkn.nextToken());
                    }
                    packageName = shortPackageName.toString();
                }
                // This also clears the caller when no loadAd frame was found; a caller such as
                // com.example.app.ui.Main contains the shortened package and is dropped.
                if (callerClassName == null || callerClassName.contains(packageName)) {
                    // callers inside the app's own package are not reported
                    callerClassName = null;
                }
            } else {
                callerClassName = null;
            }
        }

        // Any orientation below -1 is clamped to -1, e.g. -5 becomes -1; larger values pass
        // through unchanged.
        int orientation = Math.max(request.orientation, -1);

        // Pick the value that comes last in the configured order
        String bestVersion = (String) Collections.max(Arrays.asList(new String[]{null, ""}), new StringIndexComparator());
        List<String> testDevices = new ArrayList<String>(request.testDevices);
        Set<String> urls = request.neighboringContentUrls;
        List<String> neighboringContentUrls = Collections.unmodifiableList(new ArrayList(urls));
        int firstPartyYear = EnumOrdinals.ordinal(1);
        long timestamp = request.timestamp;
        int maxAdContentRating = request.maxAdContentRating;
        Bundle customTargeting = request.customTargeting;
        Bundle publisherExtras = request.publisherExtras;
        boolean manualImpression = request.manualImpression;

        // Arguments are positional: isTestDevice fills forceNpa, configuration fills extras,
        // callerClassName fills adUnitId, bestVersion fills hostName and firstPartyYear fills
        // sdkVersion, so any reordering silently shifts values into other fields.
        return new AdRequestParcel(8, -1, configuration, -1, keywordList, isTestDevice, orientation,
                false, null, null, null, null, customTargeting,
                publisherExtras, neighboringContentUrls, null, callerClassName, manualImpression, null, -1, bestVersion,
                testDevices, maxAdContentRating, null, firstPartyYear, timestamp);
    }
}
