// Stand-in for the mapper that the data binding compiler generates (androidx.databinding is not served here):
// it maps each binding layout of the app to its binding class, built from the views of the inflated root.
package androidx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.BindingBase;
import brarovel.ai.aiart.R;
import viewholder.FourViewHolder;
import viewholder.ThreeViewHolder;
import viewholder.ThreeViewHolderB;
import viewholder.ThreeViewHolderC;

public class DataBinderMapperImpl {

    /** Returns the binding of the layout, or null when the layout has none. */
    public BindingBase getDataBinder(View view, int layoutId) {
        TextView title = view.findViewById(R.id.title_view);
        LinearLayout content = view.findViewById(R.id.content_layout);
        RelativeLayout footer = view.findViewById(R.id.footer_layout);
        if (layoutId == R.layout.model_intro_img) {
            return new FourViewHolder(view, title, content, footer, (ImageView) view.findViewById(R.id.imageView));
        } else if (layoutId == R.layout.model_intro_img2) {
            return new ThreeViewHolder(view, title, content, footer);
        } else if (layoutId == R.layout.model_intro_img3) {
            return new ThreeViewHolderB(view, title, content, footer);
        } else if (layoutId == R.layout.model_intro_img4) {
            return new ThreeViewHolderC(view, title, content, footer);
        }
        return null;
    }
}
