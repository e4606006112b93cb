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
import viewholder.ModelIntroImgBindingImpl;
import viewholder.ModelIntroImg2BindingImpl;
import viewholder.ModelIntroImg3BindingImpl;
import viewholder.ModelIntroImg4BindingImpl;

public class DataBinderMapperImpl {

    /** Returns the binding of the layout, or null when the layout has none. */
    public BindingBase getDataBinder(View view, int layoutId) {
        // The view's layout tag goes unchecked here; the generated mapper throws when it is
        // missing.
        TextView title = view.findViewById(R.id.title_view);
        LinearLayout content = view.findViewById(R.id.content_layout);
        RelativeLayout footer = view.findViewById(R.id.footer_layout);
        if (layoutId == R.layout.model_intro_img) {
            return new ModelIntroImgBindingImpl(view, title, content, footer, (ImageView) view.findViewById(R.id.imageView));
        } else if (layoutId == R.layout.model_intro_img2) {
            return new ModelIntroImg2BindingImpl(view, title, content, footer);
        } else if (layoutId == R.layout.model_intro_img3) {
            return new ModelIntroImg3BindingImpl(view, title, content, footer);
        } else if (layoutId == R.layout.model_intro_img4) {
            return new ModelIntroImg4BindingImpl(view, title, content, footer);
        }
        return null;
    }
}
