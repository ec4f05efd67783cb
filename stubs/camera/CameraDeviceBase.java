// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package camera;

import android.hardware.camera2.CameraDevice;

// A camera device's compat wrapper.
public class CameraDeviceBase {
    public final CameraDevice device;
    public final Object params;

    public CameraDeviceBase(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}
