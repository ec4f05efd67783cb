// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** The screen orientation, as Configuration.ORIENTATION_*. */
    public static int getOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    /** 0 for portrait, 1 for landscape, 2 otherwise. */
    public static int orientationCode(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 0;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 1;
        }
        return 2;
    }

    public static int getX(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public static int getY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
