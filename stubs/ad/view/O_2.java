// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The container of an ad's views. */
public class O_2 extends FrameLayout {
    public O_2(Context context) {
        super(context);
    }
}
