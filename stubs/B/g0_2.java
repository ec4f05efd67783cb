// Stand-in for the bundled AdColony-style ad SDK's device-metrics helper (no registry): only the members the app calls.
package B;

import android.content.res.Resources;

public final class g0_2 {
    private g0_2() {
    }

    /** The screen density (pixels per dp). */
    public static float m() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
