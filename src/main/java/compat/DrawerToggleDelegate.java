package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * The activity side of a DrawerToggle: the action bar's up indicator.
 */
public interface DrawerToggleDelegate {
    void setHomeContentDescription(int description);

    void setHomeIndicator(Drawable drawable, int description);

    Context getThemedContext();

    Drawable getHomeUpIcon();

    boolean isHomeAsUpEnabled();

    default boolean isNavigationVisible() {
        return isHomeAsUpEnabled();
    }

    default void setActionBarUpIndicator(Drawable drawable, int description) {
        setHomeIndicator(drawable, description);
    }

    /** Hands on to AppCompat's drawer-toggle delegate. */
    static DrawerToggleDelegate of(ActionBarDrawerToggle.Delegate delegate) {
        return new DrawerToggleDelegate() {
            @Override
            public void setHomeContentDescription(int description) {
                delegate.setActionBarDescription(description);
            }

            @Override
            public void setHomeIndicator(Drawable drawable, int description) {
                delegate.setActionBarUpIndicator(drawable, description);
            }

            @Override
            public Context getThemedContext() {
                return delegate.getActionBarThemedContext();
            }

            @Override
            public Drawable getHomeUpIcon() {
                return delegate.getThemeUpIndicator();
            }

            @Override
            public boolean isHomeAsUpEnabled() {
                return delegate.isNavigationVisible();
            }
        };
    }
}
