package menu;

/** A submenu, opened from an item of its parent menu. */
public final class SubMenuModel extends MenuModel {
    public final MenuItemModel item;
    public final MenuModel parentMenu;

    public SubMenuModel(MenuModel parentMenu, MenuItemModel item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
