package menu;

/** One open popup of a cascading menu. */
public final class PopupMenuInfo {
    public final MenuModel menu;

    public PopupMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
