/*
 * Serves as a base binding that holds a layout's root view, passed to BindingBase, and its title
 * text view, content linear layout and footer relative layout. Each of these is kept in a final
 * field set once in the constructor, and DEFAULT_FLAGS is a static zero.
 */
package viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.BindingBase;

public abstract class ModelIntroImg4Binding extends BindingBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ModelIntroImg4Binding(View view, TextView titleView, LinearLayout contentLayout, RelativeLayout footerLayout) {
        super(view);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    public final TextView titleView;

    public final LinearLayout contentLayout;

    public final RelativeLayout footerLayout;
}
