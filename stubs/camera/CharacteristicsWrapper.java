// Stand-in for a CameraX camera2 internal (package-private in camera-camera2, so not reachable here): only the members the app calls.
package camera;

import android.hardware.camera2.CameraCharacteristics;

// A camera's characteristics.
public class CharacteristicsWrapper {
    public final CameraCharacteristics characteristics;

    public CharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
