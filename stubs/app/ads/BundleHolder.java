// Stand-in for Firebase measurement's bundle parcel (a bundle).
package app.ads;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
