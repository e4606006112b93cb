/*
 * Server side of LiteSdkInfo. asInterface returns the local object when queryLocalInterface yields
 * a LiteSdkInfo, and otherwise wraps the binder in a LiteSdkInfoProxy. P3 maps incoming codes 1
 * and 2 to the subclass's methods and writes a no-exception marker before the result.
 */
package ads.request;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.G5_2;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Qa;

public abstract class LiteSdkInfoStub extends G5_2 implements LiteSdkInfo {
    public static LiteSdkInfo asInterface(final IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        final String LITE_SDK_INFO_INTERFACE_DESCRIPTOR = "com.google.android.gms.ads.internal.client.ILiteSdkInfo";
        final IInterface queryLocal = binder.queryLocalInterface(LITE_SDK_INFO_INTERFACE_DESCRIPTOR);
        if (queryLocal instanceof LiteSdkInfo) {
            return (LiteSdkInfo)queryLocal;
        } else {
            return new LiteSdkInfoProxy(binder, LITE_SDK_INFO_INTERFACE_DESCRIPTOR, 2);
        }
    }

    @Override
    public final boolean P3(final int code, final Parcel data, final Parcel reply) {
        final int LITE_SDK_VERSION = 1, GET_ADAPTER_CREATOR = 2;
        switch (code) {
            case GET_ADAPTER_CREATOR:
                Qa adapterCreator = getAdapterCreator();
                reply.writeNoException();
                H5_2.e(reply, adapterCreator);
                return true;
            case LITE_SDK_VERSION:
                SdkVersionInfo liteSdkVersion = getLiteSdkVersion();
                reply.writeNoException();
                H5_2.d(reply, liteSdkVersion);
                return true;
        }
        // Any other code returns false, reporting the transaction as unhandled.
        return false;
    }

    public LiteSdkInfoStub(final String descriptor) {
        super(descriptor);
    }
}
