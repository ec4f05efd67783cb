// Stand-in for androidx DrawerLayout's accessibility dismiss command (an anonymous AccessibilityViewCommand there): only the members the app calls.
package drawer;

import android.view.View;

public interface ViewCommand {
    boolean closeDrawerView(View view);
}
