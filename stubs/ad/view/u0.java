// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package ad.view;

import android.util.Log;

import java.util.HashMap;

import o.AdSessionManager;

/** The SDK's state: B disabled, C stopping, D the start signal, u zone states by id. */
public class u0 {
    private static final u0 INSTANCE = new u0();
    public boolean B;
    public boolean C;
    public final Signal D = new Signal();
    public final HashMap u = new HashMap();
    private final AdSessionManager sessions = new AdSessionManager();
    private final Logger logger = new Logger();

    public static u0 h() {
        return INSTANCE;
    }

    /** Whether the SDK has been configured; never here. */
    public static boolean i() {
        return false;
    }

    public AdSessionManager k() {
        return sessions;
    }

    public Object l() {
        return this;
    }

    public Logger n() {
        return logger;
    }

    public static class Signal {
        public boolean a;

        /** Waits up to timeout ms for the SDK start; nothing starts here. */
        public void a(long timeout) {
        }
    }

    public static class Logger {
        public void f(int scope, int level, String message, boolean toConsole) {
            Log.w("AdSdk", message);
        }
    }
}
