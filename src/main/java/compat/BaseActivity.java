package compat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the settings and premium screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** The support action bar, or null when the theme has none. */
    public SupportActionBar supportActionBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new SupportActionBar(actionBar);
    }
}
