// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package camera;

import android.hardware.camera2.CameraCaptureSession;

// A capture session's compat wrapper from API 28 on.
public class CaptureSessionApi28 {
    public final CameraCaptureSession session;
    public final Object params;

    public CaptureSessionApi28(CameraCaptureSession session, Object params) {
        this.session = session;
        this.params = params;
    }
}
