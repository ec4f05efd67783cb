// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/** Thread and request helpers: s marks a request started, h answers it with no fill. */
public final class o1_2 {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void s(n1_2 callback) {
    }

    public static void h(n1_2 callback) {
        callback.answered = true;
    }

    public static String d() {
        return UUID.randomUUID().toString();
    }

    public static void f(Runnable runnable, long delay) {
        HANDLER.postDelayed(runnable, delay);
    }

    public static void p(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
