// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package support;

import android.hardware.camera2.TotalCaptureResult;

import options.RequestOptions;

// A camera's zoom control.
public interface ZoomHandler {
    float getDefaultScale();

    float getMaxZoom();

    void onEventReceived(RequestOptions options);

    void onCaptureCompleted(TotalCaptureResult result);

    void onResume();
}
