// Stand-in for appcompat's SubMenuBuilder as copied library callbacks see it: a menu opened from a parent menu.
package menu;

import android.content.Context;

public class NestedMenu extends MenuModel {
    public final MenuModel parentMenu;

    public NestedMenu(Context context, MenuModel parentMenu) {
        super(context);
        this.parentMenu = parentMenu;
    }

    @Override
    public MenuModel getRoot() {
        return parentMenu.getRoot();
    }
}
