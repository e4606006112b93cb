// Stand-in for appcompat's MenuBuilder as copied library callbacks see it: a menu with its root menu.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    /** The top-level menu; a plain menu is its own root. */
    public MenuModel getRoot() {
        return this;
    }
}
