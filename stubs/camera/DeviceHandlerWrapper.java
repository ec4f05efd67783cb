// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package camera;

import android.os.Handler;

// The handler a camera device's compat wrapper posts to below API 28.
public class DeviceHandlerWrapper {
    public final Handler handler;

    public DeviceHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
