package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the home screen: AppCompatActivity with its action bar seen through CompatActionBar.
 */
public abstract class CompatActivity extends AppCompatActivity {

    /** The support action bar, or null when the theme has none. */
    public CompatActionBar getCompatActionBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new CompatActionBar(actionBar);
    }
}
