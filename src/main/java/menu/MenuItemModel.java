package menu;

/** A menu item. */
public final class MenuItemModel {
    public final int id;

    public MenuItemModel(int id) {
        this.id = id;
    }
}
