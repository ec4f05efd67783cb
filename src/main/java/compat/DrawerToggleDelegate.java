package compat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

/**
 * The activity side of a DrawerToggle: the action bar's up indicator.
 */
public final class DrawerToggleDelegate {
    public final ActionBarDrawerToggle.Delegate delegate;

    public DrawerToggleDelegate(ActionBarDrawerToggle.Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean isNavigationVisible() {
        return delegate.isNavigationVisible();
    }

    public void setActionBarUpIndicator(Drawable drawable, int description) {
        delegate.setActionBarUpIndicator(drawable, description);
    }
}
