/*
 * A menu model that is an AppCompat MenuBuilder made from a context.
 */
package n;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
