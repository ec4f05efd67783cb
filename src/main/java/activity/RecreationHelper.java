/*
 * Two overloads of a platform method are looked up by reflection once, when the class initialises;
 * a field holds null when its lookup fails.
 */
package activity;

import java.lang.reflect.Method;

/** ActivityThread.performStopActivity, with and without the reason string, when the platform has them. */
public final class RecreationHelper {
    public static final Method stopWithReason = find(true);
    public static final Method stopWithoutReason = find(false);

    private static Method find(boolean withReason) {
        try {
            Class<?> thread = Class.forName("android.app.ActivityThread");
            return withReason
                    ? thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
        } catch (Throwable t) {
            // Catching Throwable keeps any lookup failure from breaking class initialisation, so
            // callers must check each field for null before invoking it.
            return null;
        }
    }
}
