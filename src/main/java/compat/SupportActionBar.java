package compat;

import androidx.appcompat.app.ActionBar;

/**
 * The support action bar of a BaseActivity.
 */
public final class SupportActionBar {
    public final ActionBar actionBar;

    public SupportActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Sets the bar up for a full-screen layout: it is hidden (guess). */
    public void init() {
        actionBar.hide();
    }
}
