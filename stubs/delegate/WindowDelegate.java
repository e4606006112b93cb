// Stand-in for appcompat's AppCompatDelegateImpl under a second renamed name; see panels.ActivityDelegate.
package delegate;

import panels.ActivityDelegate;

public abstract class WindowDelegate extends ActivityDelegate {
}
