// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package options;

// Options added to a capture request.
public class RequestOptions {
}
