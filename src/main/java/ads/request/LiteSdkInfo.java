/*
 * Binder interface that reports the lite SDK version and supplies an adapter creator.
 */
package ads.request;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Qa;

public interface LiteSdkInfo extends IInterface {
    SdkVersionInfo getLiteSdkVersion();
    Qa getAdapterCreator();
}
