package widget;

import menu.MenuItemModel;
import menu.MenuModel;

/** Told when the pointer enters or leaves a menu item. */
public interface ItemHoverListener {
    void removeCallbacks(MenuModel menu, MenuItemModel item);

    void scheduleMenuAction(MenuModel menu, MenuItemModel item);
}
