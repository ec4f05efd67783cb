package insets;

import android.view.WindowInsetsController;

/**
 * Behaviour of system bars hidden through a WindowInsetsController.
 */
public final class InsetsControllerHelper {

    private InsetsControllerHelper() {
    }

    /** Hidden bars come back for a while on a swipe from the edge. */
    public static void setSwipeBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
