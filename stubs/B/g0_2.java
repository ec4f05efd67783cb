// Stand-in for the bundled AdColony-style ad SDK's device-metrics helper (no registry): only the members the app calls.
package B;

import android.content.res.Resources;

import ad.view.AdJsonObject;

public final class g0_2 {
    private g0_2() {
    }

    /** The screen density (pixels per dp). */
    public static float m() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // The device-info latch and the two halves of the device info.
    public Object d = new H7.b();
    private final AdJsonObject info = new AdJsonObject();
    private final AdJsonObject extra = new AdJsonObject();

    public AdJsonObject i() {
        return info;
    }

    public AdJsonObject e() {
        return extra;
    }
}
