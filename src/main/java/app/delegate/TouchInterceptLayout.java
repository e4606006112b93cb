/*
 * RelativeLayout that hands each touch event to a g_2 handler set up with three strings from the
 * constructor. Because onInterceptTouchEvent returns false, it never takes events away from its
 * children.
 */
package app.delegate;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import r2.g_2;

public final class TouchInterceptLayout extends RelativeLayout {

    public final g_2 touchHandler;
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String param1, String param2, String param3) {
        super(context);
        g_2 action = new g_2(context);
        action.c = param1;
        this.touchHandler = action;
        this.touchHandler.e = param2;
        this.touchHandler.d = param3;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Setting touchBlocked stops the forwarding, but children still receive every event
        // because the method always returns false.
        if (!this.touchBlocked) {
            this.touchHandler.a(event);
        }
        return false;
    }
}
