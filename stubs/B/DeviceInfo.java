// Stand-in for the bundled AdColony-style ad SDK's device-metrics helper (no registry): only the members the app calls.
package B;

import android.content.res.Resources;

import ad.view.AdJsonObject;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The screen density (pixels per dp). */
    public static float screenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    // The device-info latch and the two halves of the device info.
    public Object latch = new H7.Latch();
    private final AdJsonObject info = new AdJsonObject();
    private final AdJsonObject extra = new AdJsonObject();

    public AdJsonObject info() {
        return info;
    }

    public AdJsonObject extra() {
        return extra;
    }
}
