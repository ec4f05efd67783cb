// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package com.facebook.appevents;

import android.app.UiModeManager;

// The UI mode manager the measurement SDK reads the device category from.
public final class i_2 {
    public static UiModeManager a;

    private i_2() {
    }
}
