package base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import screen.ScreenConfig;

/** Base of the first-open screens: shows the subclass layout, then lets it set up its views. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract ScreenConfig getScreenConfig();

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
        setContentView(getLayoutId());
        setupViews(savedInstanceState);
    }
}
