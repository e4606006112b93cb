// Stand-in for androidx core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (package-private in the
// library); MultiWrapper adds no extra data, so it behaves as Q.j.
package Q;

import app.libversion.MultiWrapper;

public class k_2 extends j {
    public k_2(MultiWrapper compat) {
        super(compat);
    }
}
