package widget;

import menu.MenuModel;
import menu.PresenterCallback;

/** An action-menu presenter: its menu, the submenu item chosen and its callback. */
public final class ActionPresenter {
    public MenuModel menu;
    public int subMenuItemId;
    public PresenterCallback callback;
}
