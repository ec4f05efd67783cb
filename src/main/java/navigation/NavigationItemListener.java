package navigation;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;

/** The listener of a NavigationView's item selections. */
public interface NavigationItemListener extends NavigationView.OnNavigationItemSelectedListener {
    /** The listener the view holds (it keeps it in a private field), or null. */
    static NavigationItemListener from(NavigationView navigationView) {
        try {
            Field field = NavigationView.class.getDeclaredField("listener");
            field.setAccessible(true);
            Object listener = field.get(navigationView);
            return listener instanceof NavigationItemListener ? (NavigationItemListener) listener : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
