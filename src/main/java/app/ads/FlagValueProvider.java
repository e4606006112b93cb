/*
 * Returns one of several stored settings, chosen by the kind fixed at construction. The same class
 * also acts as a ViewModel factory and a Retrofit callback, and holds a static helper that opens
 * HTTP GET connections. In get, every branch first calls get() on a static s holder and then reads
 * its value through a(). A kind outside 0 to 16 falls to the default branch instead of failing. No
 * member other than kind holds state, and only get reads kind.
 */
package app.ads;

import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m3;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.q4_2;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public final class FlagValueProvider implements ValueSupplier, androidx.lifecycle.ViewModelProvider.Factory, retrofit2.Callback, errors.ErrorListener, handlers.ResultHandler, sources.ValueSource {
    /**
     * Fixed at construction. The factory and callback methods ignore it, so they behave the same
     * for every kind.
     */
    public final int kind;

    public FlagValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                U2_2.s.get();
                Long value = (Long) W2_2.F.a();
                // getClass() acts as a null check: a null stored value throws NullPointerException
                // here instead of being returned.
                value.getClass();
                return value;
            }
            case 1: {
                a3_2.s.get();
                Boolean value = (Boolean) c3_2.c.a();
                value.getClass();
                return value;
            }
            case 2: {
                U2_2.s.get();
                Long value = (Long) W2_2.k.a();
                value.getClass();
                return value;
            }
            case 3: {
                V3_2.s.get();
                Boolean value = (Boolean) X3_2.a.a();
                value.getClass();
                return value;
            }
            case 4: {
                V3_2.s.get();
                Long value = (Long) X3_2.b.a();
                value.getClass();
                return value;
            }
            case 5:
                U2_2.s.get();
                // Kinds 5, 7 and 10 unbox the Long and narrow it to int, keeping only the low 32
                // bits; for example, 4294967297 becomes 1. A null value throws
                // NullPointerException while unboxing.
                return (int) ((Long) W2_2.q.a()).longValue();
            case 6: {
                U2_2.s.get();
                Long value = (Long) W2_2.L.a();
                value.getClass();
                return value;
            }
            case 7:
                U2_2.s.get();
                return (int) ((Long) W2_2.n.a()).longValue();
            case 8:
                U2_2.s.get();
                // Kinds 8 and 9 return the String with no check, so they are the only branches
                // that can return null.
                return (String) W2_2.I.a();
            case 9:
                U2_2.s.get();
                return (String) W2_2.j.a();
            case 10:
                U2_2.s.get();
                return (int) ((Long) W2_2.u.a()).longValue();
            case 11: {
                U2_2.s.get();
                Boolean value = (Boolean) W2_2.z.a();
                value.getClass();
                return value;
            }
            case 12: {
                b4_2.s.get();
                Boolean value = (Boolean) d4_2.b.a();
                value.getClass();
                return value;
            }
            case 13: {
                o4_2.s.get();
                Boolean value = (Boolean) q4_2.a.a();
                value.getClass();
                return value;
            }
            case 14: {
                m3.s.get();
                Boolean value = (Boolean) o3_2.b.a();
                value.getClass();
                return value;
            }
            case 15: {
                i4_2.s.get();
                Boolean value = (Boolean) k4_2.b.a();
                value.getClass();
                return value;
            }
            case 16: {
                i4_2.s.get();
                Boolean value = (Boolean) k4_2.a.a();
                value.getClass();
                return value;
            }
            // Covers 17 and every other kind not matched above, negative values included.
            default: {
                P3_2.s.get();
                Boolean value = (Boolean) R3_2.a.a();
                value.getClass();
                return value;
            }
        }
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass) {
        // modelClass is ignored, so any request yields a new RetainedStateModel built with true.
        return new fragments.RetainedStateModel(true);
    }

    @Override
    public void onError(int code, Serializable serializable) {
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) serializable;
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        if (error instanceof java.net.SocketTimeoutException) {
            error.getMessage();
        } else {
            error.getMessage();
        }
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // An unsuccessful response has its error body read into a string, and the method then
        // returns without touching body(). An IOException while reading is rethrown as a
        // RuntimeException.
        if (!response.isSuccessful()) {
            try {
                response.errorBody().string();
                return;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        // A successful body must be a GetImageOutput, or the cast throws ClassCastException.
        brarovel.ai.aiart.Model.GetImageOutput getImageOutput = (brarovel.ai.aiart.Model.GetImageOutput) response.body();
        Objects.toString(getImageOutput.getOutput());
        // Stops on an empty output list or a null or empty first output.
        if (getImageOutput.getOutput().isEmpty() || getImageOutput.getOutput().get(0) == null || ((String) getImageOutput.getOutput().get(0)).isEmpty()) {
            return;
        }
        String firstOutput = (String) getImageOutput.getOutput().get(0);
    }

    /**
     * Builds the connection from the URL string, sets GET and connects before wrapping it in a
     * ConnectionResult. A malformed URL surfaces as MalformedURLException, which is a subclass of
     * IOException.
     */
    public static network.ConnectionResult openConnection(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new network.ConnectionResult(httpURLConnection);
    }
}
