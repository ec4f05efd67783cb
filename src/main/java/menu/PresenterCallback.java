package menu;

/** Told when a presenter's submenu is selected or its menu expands. */
public interface PresenterCallback {
    boolean selectMenu(MenuModel menu);

    void onMenuExpanded(MenuModel menu, boolean z);
}
