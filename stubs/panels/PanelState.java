// Stand-in for AppCompatDelegateImpl.PanelFeatureState (package-private in the library): a panel and its menu.
package panels;

import menu.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
}
