package compat;

import androidx.appcompat.app.ActionBar;

import toolbar.ToolbarWrapper;

/**
 * The support action bar of a CompatActivity.
 */
public final class CompatActionBar {
    public final ActionBar actionBar;
    /** Display options of the bar, read when this wrapper is made. */
    public final ToolbarWrapper decorToolbar;
    /** Set once the caller has chosen the home-as-up option itself. */
    public boolean displayHomeAsUpSet;

    public CompatActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.decorToolbar = new ToolbarWrapper(actionBar);
    }

    public void hide() {
        actionBar.hide();
    }
}
