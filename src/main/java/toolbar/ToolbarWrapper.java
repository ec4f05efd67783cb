/*
 * Mirrors an action bar's display options: the constructor reads them once, and setDisplayOptions
 * updates the field and the bar together.
 */
package toolbar;

import androidx.appcompat.app.ActionBar;

/**
 * The display options of an action bar.
 */
public final class ToolbarWrapper {
    public final ActionBar actionBar;
    public int displayOptions;

    public ToolbarWrapper(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.displayOptions = actionBar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        displayOptions = options;
        actionBar.setDisplayOptions(options);
    }
}
