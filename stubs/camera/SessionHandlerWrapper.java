// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package camera;

import android.os.Handler;

// The handler a capture session's compat wrapper posts to below API 28.
public class SessionHandlerWrapper {
    public final Handler handler;

    public SessionHandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}
