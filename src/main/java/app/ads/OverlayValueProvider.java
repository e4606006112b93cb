/*
 * A second kind-switched value supplier with the same branch pattern as FlagValueProvider.get,
 * combined with Retrofit callbacks and static helpers for ads. The callbacks split on kind 20: a
 * successful body replaces the app's custom ad list, while every other kind treats the body as
 * image output. binarySearchDomain looks up a domain in sorted, newline-separated byte data.
 * openOverlay either launches through IntentLauncher or starts AdActivity with the overlay parcel.
 * getCookieManager returns null instead of throwing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m3;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import retrofit2.Callback;

public class OverlayValueProvider implements ValueSupplier, crashlog.EventReceiver, Callback, imageload.DigestUpdater, callbacks.BatchListener, sources.ConfigSource {
    /**
     * Picks the value get returns. It also decides, as 20 versus any other value, how onResponse
     * and onFailure treat a call.
     */
    public final int kind;

    public OverlayValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                U2_2.s.get();
                Long value = (Long) W2_2.w.a();
                value.getClass();
                return value;
            }
            case 1: {
                U2_2.s.get();
                Long value = (Long) W2_2.b0.a();
                value.getClass();
                return value;
            }
            case 2: {
                U2_2.s.get();
                Long value = (Long) W2_2.X.a();
                value.getClass();
                return value;
            }
            case 3: {
                U2_2.s.get();
                Long value = (Long) W2_2.D.a();
                value.getClass();
                return value;
            }
            case 4: {
                a3_2.s.get();
                Boolean value = (Boolean) c3_2.d.a();
                value.getClass();
                return value;
            }
            case 5: {
                V3_2.s.get();
                // Kind 5 is the only branch that yields a Double.
                Double value = (Double) X3_2.c.a();
                value.getClass();
                return value;
            }
            // Kinds 6 and 7 narrow a Long to int, keeping its low 32 bits. Kinds 8 and 9 return a
            // String that can be null, unlike the checked branches.
            case 6:
                U2_2.s.get();
                return (int) ((Long) W2_2.d.a()).longValue();
            case 7:
                U2_2.s.get();
                return (int) ((Long) W2_2.v.a()).longValue();
            case 8:
                U2_2.s.get();
                return (String) W2_2.G.a();
            case 9:
                U2_2.s.get();
                return (String) W2_2.e0.a();
            case 10: {
                U2_2.s.get();
                Long value = (Long) W2_2.H.a();
                value.getClass();
                return value;
            }
            case 11: {
                U2_2.s.get();
                Boolean value = (Boolean) W2_2.c.a();
                value.getClass();
                return value;
            }
            case 12: {
                s3_2.s.get();
                Boolean value = (Boolean) u3_2.a.a();
                value.getClass();
                return value;
            }
            case 13: {
                n4_2.s.get();
                Boolean value = (Boolean) p4_2.a.a();
                value.getClass();
                return value;
            }
            case 14: {
                m3.s.get();
                Boolean value = (Boolean) o3_2.a.a();
                value.getClass();
                return value;
            }
            case 15: {
                g3.s.get();
                Boolean value = (Boolean) i3_2.b.a();
                value.getClass();
                return value;
            }
            case 16: {
                i4_2.s.get();
                Boolean value = (Boolean) k4_2.e.a();
                value.getClass();
                return value;
            }
            // Every kind outside 0 to 16 lands here, including 20, which the callbacks use.
            default: {
                K3_2.s.get();
                Boolean value = (Boolean) M3_2.b.a();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        switch (this.kind) {
            case 20:
                if (!(error instanceof java.net.SocketTimeoutException)) {
                    error.getMessage();
                    return;
                }
                return;
            default:
                if (error instanceof java.net.SocketTimeoutException) {
                    error.getMessage();
                    return;
                } else {
                    error.getMessage();
                    return;
                }
        }
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 20:
                // For kind 20, a successful response replaces AppConfig.customAds with whatever
                // body it carries, even a null one. An unsuccessful response leaves the previous
                // list in place.
                if (response.isSuccessful()) {
                    config.AppConfig.customAds = (List) response.body();
                    return;
                }
                return;
            default:
                // Other kinds handle the response like FlagValueProvider.onResponse, minus its
                // toString call.
                if (!response.isSuccessful()) {
                    try {
                        response.errorBody().string();
                        return;
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                brarovel.ai.aiart.Model.GetImageOutput getImageOutput = (brarovel.ai.aiart.Model.GetImageOutput) response.body();
                // Same first-output check as FlagValueProvider; an empty list stops here too.
                if (getImageOutput.getOutput().isEmpty() || getImageOutput.getOutput().get(0) == null || ((String) getImageOutput.getOutput().get(0)).isEmpty()) {
                    return;
                }
                String firstOutput = (String) getImageOutput.getOutput().get(0);
                return;
        }
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void onBatch(imageload.Batch batch, List list) {
    }

    /** Binary search over the newline-separated, sorted suffix list for the given labels. */
    public static final String binarySearchDomain(byte[] bytes, byte[][] labels, int labelIndex) {
        byte[] wildcard = new byte[]{(byte) '*'};
        // Requirements on the input: every entry, the last included, must be non-empty and end
        // with a newline byte, and entries must be sorted by unsigned byte value.
        // labels[labelIndex] must be non-empty. low and high bound a byte-offset range, not entry
        // indices.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Walks back from the midpoint to the newline that ends the previous entry, or to -1
            // at the start, so start always lands on an entry's first byte. If mid already sits on
            // a newline, the entry after it is the one probed.
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != (byte) 10; mid--) {
            }
            int start = mid + 1;
            int end = 1;
            int lineEnd;
            // end starts at 1 because entries are non-empty. The loop stops on the entry's closing
            // newline, which must exist or the index runs past the array.
            while (true) {
                lineEnd = start + end;
                if (bytes[lineEnd] == (byte) 10) {
                    break;
                }
                end++;
            }
            int suffixLength = lineEnd - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int suffixByteIndex = 0;
            int compareResult;
            // Compares the domain, built on the fly as labels[labelIndex], then '.', then
            // labels[labelIndex + 1] and so on, against the entry as unsigned bytes. It stops at
            // the first difference, when the entry runs out, or after the last label.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 0xff;
                }
                compareResult = labelByte - (bytes[start + suffixByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                suffixByteIndex++;
                labelByteIndex++;
                if (suffixByteIndex == suffixLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Setting -1 lets the dot consume the next increment, so the new label is read
                // from its first byte.
                labelByteIndex = -1;
            }
            // A positive difference means the domain sorts after this entry, so the search
            // continues past its newline. A negative one falls through to high = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix the remaining lengths decide: more domain bytes search right,
                // fewer search left, and an equal count returns the entry. For example, take bytes
                // "ac\nco\ncom\n" and labels {"co"}. The first probe, at mid 5, reads "com" and
                // stops after "co" with 0 label bytes left against 1, so high = 5. The next probe
                // walks back from 2, reads "co" and returns it.
                int suffixBytesLeft = suffixLength - suffixByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelBytesLeft += labels[next].length;
                }
                if (labelBytesLeft >= suffixBytesLeft) {
                    if (labelBytesLeft <= suffixBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(bytes, start, suffixLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            // high becomes the newline offset before the probed entry, or -1 at the start, which
            // excludes that entry and all later ones.
            high = mid;
        }
        // Reached once the range is empty, meaning no entry matched.
        return null;
    }


    /**
     * When B is 4 and t is null, the click listener and the ej listener are notified if present.
     * The overlay then launches through IntentLauncher and no activity is started. Otherwise an
     * explicit intent to AdActivity is started.
     */
    public static final void openOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened, xl preSession) {
        if (adOverlayInfoParcel.B == 4 && adOverlayInfoParcel.t == null) {
            adclient.ClickListener clickListener = adOverlayInfoParcel.s;
            if (clickListener != null) {
                clickListener.onClicked();
            }
            ej eventListener = adOverlayInfoParcel.L;
            if (eventListener != null) {
                eventListener.B();
            }
            Activity activity = adOverlayInfoParcel.u.f();
            overlay.AdLaunchInfo launchInfo = adOverlayInfoParcel.r;
            // The activity from u is used only when launch info exists, requests the activity
            // context and that activity is non-null. In every other case the given context is
            // used.
            Context launchContext = (launchInfo == null || !launchInfo.useActivityContext || activity == null) ? context : activity;
            IntentLauncher intentLauncher = adservices.AdServices.instance.intentLauncher;
            overlay.LaunchListener launchListener = launchInfo != null ? launchInfo.launchListener : null;
            String sessionId = adOverlayInfoParcel.H;
            IntentLauncher.launchOverlay(launchContext, launchInfo, adOverlayInfoParcel.z, launchListener, preSession, sessionId);
            return;
        }
        // The parcel travels inside a one-entry Bundle stored under the same key, next to the
        // client-jar flag and callOnOverlayOpened.
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.D.u);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; Android
        // rejects the start without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A registry flag chooses between the tracked start, which also receives preSession and
        // the session id, and a plain startActivity.
        if (((Boolean) adclient.FlagRegistry.instance.flags.get(J7.Fc)).booleanValue()) {
            adutil.AdUtils utils = adservices.AdServices.instance.utils;

            String sessionId = adOverlayInfoParcel.H;
            adutil.AdUtils.startActivityTracked(context, intent, preSession, sessionId);
            return;
        }
        adutil.AdUtils utils = adservices.AdServices.instance.utils;
        adutil.AdUtils.startActivity(context, intent);
    }


    public boolean isEnabled(Context context) {
        return false;
    }

    public int getRingerMode(AudioManager audioManager) {
        return 0;
    }

    public void onInit(Context context) {
    }

    public void onActivityReady(Activity activity) {
    }

    @Override
    public void onCrashlyticsInit(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }

    public int getCallStateFlag(Context context, TelephonyManager telephonyManager) {
        return 3;
    }

    public int getNetworkType(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
    }


    /**
     * Builds an APP_NOTIFICATION_SETTINGS intent that names this app by package and uid. The
     * caller must start it.
     */
    public Intent createNotificationIntent(Activity activity) {

        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("app_package", activity.getPackageName()).putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }


    /**
     * Returns null for uid 0 (root) and uid 1000 (system). It also returns null when
     * CookieManager.getInstance throws anything, after logging the failure and reporting it under
     * the ApiLevelUtil.getCookieManager tag.
     */
    public static CookieManager getCookieManager() {
        adutil.AdUtils utils = adservices.AdServices.instance.utils;
        int myUid = android.os.Process.myUid();
        if (myUid == 0 || myUid == 1000) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable error) {
            adlog.Logger.logFailure();
            adservices.AdServices.instance.errorReporter.report("ApiLevelUtil.getCookieManager", error);

            return null;
        }
    }

}
