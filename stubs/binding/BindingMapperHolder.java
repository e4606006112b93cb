// Stand-in for the data binding runtime's DataBindingUtil mapper field: the one mapper of the app's layouts.
package binding;

import androidx.databinding.DataBinderMapperImpl;

public final class BindingMapperHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
