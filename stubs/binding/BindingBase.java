// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding is not served here): the base
// of a generated binding, holding the root view of the inflated layout.
package binding;

import android.view.View;

public abstract class BindingBase {
    /** Id of the default binding component; the app reads it and never uses it. */
    public static final int DEFAULT_ID = 0;

    public final View root;

    protected BindingBase(View root) {
        this.root = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();
}
