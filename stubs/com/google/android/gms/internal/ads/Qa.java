// Stand-in for the Google Mobile Ads SDK's adapter creator interface (IAdapterCreator).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Qa extends IInterface {
}
