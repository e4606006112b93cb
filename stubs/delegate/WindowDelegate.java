// Stand-in for appcompat's AppCompatDelegateImpl under a second name; see panels.ActivityDelegate.
package delegate;

import panels.ActivityDelegate;

public abstract class WindowDelegate extends ActivityDelegate {
}
