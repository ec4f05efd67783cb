// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package device;

import android.app.UiModeManager;

public final class UiModeState {
    public static UiModeManager uiModeManager;

    private UiModeState() {
    }
}
