/*
 * Provides the concrete binding for that layout, mapping the title, content and footer view ids to
 * the indexes 1, 2 and 3 in a static table. It tracks pending updates in a long that is read and
 * written only under the object's monitor.
 */
package viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import brarovel.ai.aiart.R;

public final class ModelIntroImg4BindingImpl extends ModelIntroImg4Binding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.title_view, 1);
        viewIdToIndex.put(R.id.content_layout, 2);
        viewIdToIndex.put(R.id.footer_layout, 3);
    }

    
    public long pendingUpdates;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Once this has run, hasPendingBindings returns false until the field is set to a
            // nonzero value again.
            pendingUpdates = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingUpdates != 0) {
                return true;
            }
        }
        return false;
    }
    public ModelIntroImg4BindingImpl(View view, TextView titleView, LinearLayout contentLayout, RelativeLayout footerLayout) {
        super(view, titleView, contentLayout, footerLayout);
    }
}
