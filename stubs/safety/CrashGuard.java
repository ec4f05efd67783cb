// Stand-in for the Facebook SDK's crash shield, which cannot run here: only the members the app calls.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    // Objects (or classes) that have thrown once; their guarded code is skipped from then on.
    private static final Set<Object> disabled = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private CrashGuard() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static void report(Object owner, Throwable thrown) {
        disabled.add(owner);
        Log.w("CrashGuard", "disabled after a failure: " + owner, thrown);
    }
}
