// Stand-in for the data binding runtime's DataBindingUtil.inflate: inflates a binding layout and binds it
// through the app's mapper.
package binding;

import android.view.LayoutInflater;
import android.view.View;

public final class BindingInflater {

    @SuppressWarnings("unchecked")
    public static <T extends BindingBase> T inflate(LayoutInflater inflater, int layoutId) {
        // Always inflates without a parent, unlike DataBindingUtil.inflate, which takes one.
        View root = inflater.inflate(layoutId, null, false);
        return (T) BindingMapperHolder.mapper.getDataBinder(root, layoutId);
    }
}
