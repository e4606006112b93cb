package viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.BindingBase;

/**
 * Holds the bound views of the layout; every field is final and fixed at construction.
 */
public abstract class BaseFourViewHolder extends BindingBase {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The view passed as mboundView3 is stored as imageView.
     */
    public BaseFourViewHolder(View view, TextView titleView, LinearLayout contentLayout, RelativeLayout footerLayout, ImageView mboundView3) {
        super(view);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageView = mboundView3;
    }

    public final TextView titleView;

    public final LinearLayout contentLayout;

    public final RelativeLayout footerLayout;

    public final ImageView imageView;
}
