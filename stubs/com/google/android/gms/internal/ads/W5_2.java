// Stand-in for the Google Mobile Ads SDK's content hash thread; it has nothing to hash here and ends at once.
package com.google.android.gms.internal.ads;

public final class W5_2 extends Thread {
    /** Set once the thread was started; guarded by t. */
    public boolean r;
    public final Object t = new Object();

    public W5_2() {
        super("ContentFetchThread");
    }
}
