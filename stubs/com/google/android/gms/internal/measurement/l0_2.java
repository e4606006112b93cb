// Stand-in for Play services measurement's client task (kind 2: register an event listener with the service).
package com.google.android.gms.internal.measurement;

public final class l0_2 implements Runnable {
    public final g0_2 client;
    public final e0_2 listener;
    public final int kind;

    public l0_2(g0_2 client, e0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
