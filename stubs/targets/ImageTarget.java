// Stand-in for Glide's CustomTarget: the app's targets override the one-argument
// onResourceReady(Object), and onLoadCleared/onLoadFailed as Glide names them.
package targets;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class ImageTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    /**
     * Abstract in Glide; empty here.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
