// Stand-in for the internals of appcompat's AppCompatDelegateImpl (its panels, window, decor and status guard),
// as copied library callbacks of TaskRunnable and CallbackAdapter read them.
package panels;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import menu.MenuModel;

public abstract class ActivityDelegate {
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;
    public Window window;
    public Context context;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public boolean overlayActionMode;
    public Rect tempRect1;
    public Rect tempRect2;

    public abstract void onPanelClosed(int featureId, PanelState panel, MenuModel menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
