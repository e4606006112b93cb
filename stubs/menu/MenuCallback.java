// Stand-in for appcompat's MenuPresenter.Callback. The copied callbacks implement it under two sets of names
// (onCloseMenu/onOpenSubMenu and onMenuClosed/onSubMenuOpened); each pair hands on to the other.
package menu;

public interface MenuCallback {
    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        onMenuClosed(menu, allMenusAreClosing);
    }

    default boolean onOpenSubMenu(MenuModel menu) {
        return onSubMenuOpened(menu);
    }

    default void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }
}
