package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's screens' base: an AppCompatActivity. */
public abstract class BaseActivity extends AppCompatActivity {
}
