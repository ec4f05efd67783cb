package menu;

import android.view.MenuItem;

/** Told when a menu closes or one of its items is selected. */
public interface MenuCallback {
    void onMenuClosed(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);
}
