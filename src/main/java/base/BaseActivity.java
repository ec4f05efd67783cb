package base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import screen.ScreenConfig;

/**
 * Base of the app's screens. A first-open screen names its layout and config, which this shows
 * before letting it set up its views; the other screens set their own content view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public int getLayoutId() {
        return 0;
    }

    public ScreenConfig getScreenConfig() {
        return null;
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    /** The view with this id; a layout without it fails naming the view. */
    public View requireView(int id, String name) {
        View view = findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            setupViews(savedInstanceState);
        }
    }
}
