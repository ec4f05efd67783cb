// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package quirk;

import compat.QuirkSet;

// The quirks of this device; none are known here.
public final class DeviceQuirks {
    public static final QuirkSet registry = new QuirkSet();

    private DeviceQuirks() {
    }
}
