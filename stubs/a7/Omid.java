// Stand-in for the Open Measurement SDK bundled in the AdColony-style ad SDK (no registry): only the members the app calls.
package a7;

import android.content.Context;

public final class Omid {
    private Omid() {
    }

    // Activates Open Measurement; nothing is measured here.
    public static void activate(Context context) {
    }
}
