// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of an ad's views. */
public class SessionContainer extends FrameLayout {
    public SessionContainer(Context context) {
        super(context);
    }
}
