package androidx.fragment.app;

import menu.MenuModel;

/** A fragment manager's menu provider: tells its manager that a menu closed. */
public final class M_2 {
    public interface Manager {
        void s(MenuModel menu);
    }

    public final Manager a;

    public M_2(Manager a) {
        this.a = a;
    }
}
