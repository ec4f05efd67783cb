// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;

// The web view of one controller module.
public class ModuleView extends ads.MraidWebView {
    public static boolean forceLaunch;

    public ModuleView(Context context, String adSessionId) {
        super(context, adSessionId);
    }
}
