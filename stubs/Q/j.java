// Stand-in for androidx core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (package-private in the
// library): the platform provider that hands each request on to MultiWrapper, which stands as the compat provider.
package Q;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.libversion.MultiWrapper;

public class j extends AccessibilityNodeProvider {
    public final MultiWrapper compat;

    public j(MultiWrapper compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.findItem(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.lookupItem(focus);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleResult(virtualViewId, action, arguments);
    }
}
