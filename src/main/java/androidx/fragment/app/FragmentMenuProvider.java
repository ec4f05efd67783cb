package androidx.fragment.app;

import menu.MenuModel;

/** A fragment manager's menu provider: tells its manager that a menu closed. */
public final class FragmentMenuProvider {
    public interface Manager {
        void onMenuClosed(MenuModel menu);
    }

    public final Manager manager;

    public FragmentMenuProvider(Manager manager) {
        this.manager = manager;
    }
}
