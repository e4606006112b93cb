// Stand-in for Firebase measurement's event params parcel (a bundle).
package app.ads;

import android.os.Bundle;

public final class BundleContainer {
    public final Bundle bundle;

    public BundleContainer(Bundle bundle) {
        this.bundle = bundle;
    }
}
