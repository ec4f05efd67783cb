// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package compat;

import java.util.ArrayList;
import java.util.List;

// A set of device quirks, looked up by class.
public class QuirkSet {
    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
