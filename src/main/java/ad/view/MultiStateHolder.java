/*
 * Switches a camera torch on and off. The constructor stores the context, the camera service and
 * the first camera id, and stop and relaunch turn the torch off or on through that service. Both
 * check the flash feature first, and both use flag to skip the call when the torch is already in
 * the requested state. If setTorchMode throws CameraAccessException, flag is left unchanged and
 * the error is only printed.
 */
package ad.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class MultiStateHolder {
    // Selects which of the combined roles this instance plays; the other fields are read according to it.
    public final int kind;
    public Object state;
    public Object owner;
    public boolean flag;
    public Object target;

    /**
     * Returns false instead of throwing when target cannot give a package manager.
     */
    public boolean hasFlash() {
        try {
            return ((Context) target).getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        } catch (Exception e) {
            return false;
        }
    }

    public void stop() {
        if (hasFlash()) {
            if (flag) {
                try {
                    ((CameraManager) state).setTorchMode((String) owner, false);
                    flag = false;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void relaunch() {
        if (hasFlash()) {
            if (!flag) {
                try {
                    ((CameraManager) state).setTorchMode((String) owner, true);
                    flag = true;
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public MultiStateHolder(Context context) {
        kind = 9;
        flag = false;
        this.target = context;
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        state = cameraManager;
        try {
            // Only the first camera id is used; if listing fails, owner keeps its default null.
            this.owner = cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
