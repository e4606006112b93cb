// Stand-in for appcompat's BaseMenuPresenter fields (protected in the library): its menu and callback.
package presenters;

import menu.MenuCallback;
import menu.MenuModel;

public class MenuController {
    public MenuModel menu;
    public MenuCallback callback;
}
