/*
 * Callbacks for closing a menu and for opening one of its submenus.
 */
package n;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
