// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package camera;

import android.hardware.camera2.CameraDevice;

// A camera device's compat wrapper from API 28 on.
public class CameraDeviceApi28 extends CameraDeviceBase {
    public CameraDeviceApi28(CameraDevice device, Object params) {
        super(device, params);
    }
}
