/*
 * Launches Android intents for an overlay, either from a ready Intent or from a URL, MIME type,
 * package, component and flag string, and reports the outcome through optional listener and
 * callback objects. launchOverlay builds or picks the intent and hands off to launchIntent.
 * launchIntent either opens the intent's data and receives a numeric result, or starts the
 * activity, with a boolean flag lookup choosing the variant. The same class also holds hex and
 * UTF-8 helpers producing Bytes, a kind-selected get(), and many interface callbacks that return
 * fixed values or do nothing.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.J7;
import com.google.android.gms.internal.ads.xl;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import brarovel.ai.aiart.Activity.MyApplication;
import brarovel.ai.aiart.Model.PremiumResponseModel;
import brarovel.ai.aiart.Utils.AdsPref;

import bytes.Bytes;
import kotlin.jvm.internal.Intrinsics;
import client.Logger;
import config.Flags;
import core.Registry;
import hex.HexDigits;
import listener.Result;
import listener.ResultListener;
import option.Option;
import overlay.LaunchCallback;
import overlay.OverlayIntentData;
import overlay.OverlayListener;
import request.RequestHandler;
import text.Encodings;
import util.AdLog;
import util.IntentUtils;
import view.ViewHook;
import viewmodel.DefaultViewModel;

public final class IntentLauncher implements ValueSupplier, androidx.lifecycle.ViewModelProvider.Factory, RequestHandler, Callback<PremiumResponseModel>, ResultListener, ViewHook, Option {
    /**
     * Only get() reads kind; the static helpers and other callbacks do not depend on it.
     */
    public final int kind;

    public IntentLauncher(int kind) {
        this.kind = kind;
    }

    /**
     * Odd-length input is rejected before any allocation, and an empty string yields an empty
     * Bytes.
     */
    public static Bytes decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(hex));
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            int pos = index * 2;
            // Each output byte packs two characters, the first as the high four bits. For example,
            // if digitValue gives 1 and 15 for a pair, the byte is (1 << 4) + 15 = 31. Sums above
            // 127 wrap to negative when cast to byte.
            bytes[index] = (byte) ((HexDigits.digitValue(hex.charAt(pos)) << 4) + HexDigits.digitValue(hex.charAt(pos + 1)));
        }
        return new Bytes(bytes);
    }

    /**
     * A null text fails the parameter check with an exception before encoding.
     */
    public static Bytes encodeUtf8(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$encodeUtf8");
        byte[] bytes = text.getBytes(Encodings.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Bytes result = new Bytes(bytes);
        // The source string is kept on the result alongside its encoded bytes.
        result.utf8 = text;
        return result;
    }

    /**
     * Returns true when the launch is considered successful. Callbacks are optional, and each is
     * invoked only when non-null.
     */
    public static final boolean launchIntent(Context context, Intent intent, OverlayListener listener, LaunchCallback callback, boolean useDataUri, xl signals, String source) {
        boolean launched = true;
        // In the data-URI path only the intent's data is used; its action, component and flags are
        // not passed to openData.
        if (useDataUri) {
            Uri data = intent.getData();
            int result;
            try {
                // The getClass() call throws NullPointerException if the registry holds no
                // intentUtils, so this instance must be set before launching.
                Registry.instance.intentUtils.getClass();
                // The listener is told of the launch whenever openData returns normally, even if
                // its result code does not count as success.
                result = IntentUtils.openData(context, data);
                if (listener != null) {
                    listener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                Logger.warn(e.getMessage());
                // A missing activity is turned into result code 6 instead of propagating, so the
                // callback still receives a code.
                result = 6;
            }
            if (callback != null) {
                callback.onResult(result);
            }
            // Only code 5 counts as launched; 6 and any other code return false after the callback
            // has already seen the code.
            if (result != 5) {
                launched = false;
            }
            return launched;
        }
        try {
            AdLog.debug("Launching an intent: " + intent.toURI());
            // The flag value is cast to Boolean and unboxed, so a stored null would throw here,
            // inside the try but outside the caught exception type.
            if (((Boolean) Flags.instance.store.get(J7.Fc)).booleanValue()) {
                IntentUtils utils = Registry.instance.intentUtils;
                IntentUtils.startActivityWithSignals(context, intent, signals, source);
            } else {
                IntentUtils utils = Registry.instance.intentUtils;
                IntentUtils.startActivity(context, intent);
            }
            if (listener != null) {
                listener.onLaunched();
            }
            if (callback != null) {
                callback.onLaunch(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.warn(e.getMessage());
            if (callback != null) {
                callback.onLaunch(false);
            }
            return false;
        }
    }

    /**
     * Returns false without calling listener or callback when data is null, the URL is empty, or
     * the component name has no slash.
     */
    public static final boolean launchOverlay(Context context, OverlayIntentData data, OverlayListener listener, LaunchCallback callback, xl signals, String source) {
        if (data == null) {
            Logger.warn("No intent data for launcher overlay.");
            return false;
        }
        // J7.a(context) runs before any intent is read, whichever path follows.
        J7.a(context);
        Intent intent = data.intent;
        // A ready-made intent wins, and url, mimeType, packageName, componentName and flags are
        // then ignored.
        if (intent != null) {
            return launchIntent(context, intent, listener, callback, data.useDataUri, signals, source);
        }
        Intent viewIntent = new Intent();
        if (TextUtils.isEmpty(data.url)) {
            Logger.warn("Open GMSG did not contain a URL.");
            return false;
        }
        // setDataAndType is used only with a MIME type, so intents with just a URL carry no type.
        if (!TextUtils.isEmpty(data.mimeType)) {
            viewIntent.setDataAndType(Uri.parse(data.url), data.mimeType);
        } else {
            viewIntent.setData(Uri.parse(data.url));
        }
        viewIntent.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(data.packageName)) {
            viewIntent.setPackage(data.packageName);
        }
        if (!TextUtils.isEmpty(data.componentName)) {
            // The limit of 2 splits only at the first slash. For example, "com.example/.ui/Main"
            // gives package "com.example" and class ".ui/Main".
            String[] split = data.componentName.split("/", 2);
            if (split.length < 2) {
                Logger.warn("Could not parse component name from open GMSG: " + data.componentName);
                return false;
            }
            viewIntent.setClassName(split[0], split[1]);
        }
        String flagText = data.flags;
        // Flags are parsed as a decimal int; unparseable text leaves flagBits at 0, so addFlags
        // then adds nothing.
        if (!TextUtils.isEmpty(flagText)) {
            int flagBits = 0;
            try {
                flagBits = Integer.parseInt(flagText);
            } catch (NumberFormatException unused) {
                Logger.warn("Could not parse intent flags.");
            }
            viewIntent.addFlags(flagBits);
        }
        Flags config = Flags.instance;
        // If r4 is set, this branch adds FLAG_ACTIVITY_NEW_TASK
        // and the custom-tabs opt-out extra, and q4 is not consulted. The prepareIntent path runs
        // only when r4 is off and q4 is on.
        if (((Boolean) config.store.get(J7.r4)).booleanValue()) {
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewIntent.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) config.store.get(J7.q4)).booleanValue()) {
            IntentUtils utils = Registry.instance.intentUtils;
            IntentUtils.prepareIntent(context, viewIntent);
        }
        // When useDataUri is set, launchIntent uses only the parsed URL as data, so the package,
        // component, flags and extras set above do not affect that path.
        return launchIntent(context, viewIntent, listener, callback, data.useDataUri, signals, source);
    }

    // Returns the flag value selected by kind.
    @Override
    public final Object get() {
        // Follows the same holder-then-field read pattern as the Long, Boolean and String cases
        // above, with int results narrowed from long. Any kind outside 0 to 17 reaches the default
        // branch.
        switch (this.kind) {
            case 0: {
                U2_2.s.get();
                Long value = (Long) W2_2.x.a();
                value.getClass();
                return value;
            }
            case 1: {
                U2_2.s.get();
                Long value = (Long) W2_2.O.a();
                value.getClass();
                return value;
            }
            case 2: {
                U2_2.s.get();
                Long value = (Long) W2_2.y.a();
                value.getClass();
                return value;
            }
            case 3:
                U2_2.s.get();
                return (int) ((Long) W2_2.r.a()).longValue();
            case 4: {
                V3_2.s.get();
                Long value = (Long) X3_2.e.a();
                value.getClass();
                return value;
            }
            case 5: {
                U2_2.s.get();
                Long value = (Long) W2_2.e.a();
                value.getClass();
                return value;
            }
            case 6:
                U2_2.s.get();
                return (int) ((Long) W2_2.o.a()).longValue();
            case 7: {
                x3_2.s.get();
                Boolean bool = (Boolean) z3_2.a.a();
                bool.getClass();
                return bool;
            }
            case 8:
                U2_2.s.get();
                return (String) W2_2.g.a();
            case 9:
                U2_2.s.get();
                return (String) W2_2.A.a();
            case 10:
                U2_2.s.get();
                return (String) W2_2.J.a();
            case 11:
                U2_2.s.get();
                return (String) W2_2.f.a();
            case 12: {
                s3_2.s.get();
                Boolean bool = (Boolean) u3_2.b.a();
                bool.getClass();
                return bool;
            }
            case 13: {
                Q3_2.s.get();
                Boolean bool = (Boolean) S3_2.a.a();
                bool.getClass();
                return bool;
            }
            case 14:
                U2_2.s.get();
                return (int) ((Long) W2_2.R.a()).longValue();
            case 15: {
                i4_2.s.get();
                Boolean bool = (Boolean) k4_2.d.a();
                bool.getClass();
                return bool;
            }
            case 16:
                U2_2.s.get();
                return (String) W2_2.E.a();
            case 17:
                U2_2.s.get();
                return (int) ((Long) W2_2.Z.a()).longValue();
            default: {
                y3_2.s.get();
                Boolean bool = (Boolean) A3_2.a.a();
                bool.getClass();
                return bool;
            }
        }
    }

    /**
     * Ignores modelClass and always returns a new DefaultViewModel.
     */
    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass) {
        return new DefaultViewModel();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
    }

    /**
     * No label is provided; callers receive null.
     */
    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public void onResult(Result result, List list) {
    }

    @Override
    public void reset() {
    }

    /**
     * Draws nothing on the canvas and always reports true.
     */
    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public void record(String name, long value) {
    }

    @Override
    public final void onFailure(Call<PremiumResponseModel> call, Throwable th) {
        Objects.toString(th);
    }

    @Override
    public final void onResponse(Call<PremiumResponseModel> call, Response<PremiumResponseModel> response) {
        if (response.isSuccessful()) {
            AdsPref adsPref = MyApplication.adsPrefs;
            response.body().getRemaining_balance();
            return;
        }
        response.code();
        response.message();
    }

    /**
     * The enabled value is ignored; the same instance is returned for chaining.
     */
    @Override
    public final Option setEnabled(boolean enabled) {
        return this;
    }
}
