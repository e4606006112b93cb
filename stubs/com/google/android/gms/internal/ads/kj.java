// Stand-in for the Google Mobile Ads SDK's event emitter.
package com.google.android.gms.internal.ads;

public abstract class kj implements SC {
}
