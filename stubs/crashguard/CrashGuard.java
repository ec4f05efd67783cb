// Stand-in for the Facebook SDK's crash shield, which cannot run here: nothing is disabled; handled errors are kept.
package crashguard;

import java.util.ArrayList;
import java.util.List;

public final class CrashGuard {
    public static final List<Throwable> handled = new ArrayList<>();

    public static boolean isDisabled(Object owner) {
        return false;
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        handled.add(throwable);
    }
}
