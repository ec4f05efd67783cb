// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad session manager: request timeouts and records by session, pending and built holders, and their lock. */
public class AdSessionManager {
    public final Map timeouts = new ConcurrentHashMap();
    public final Map records = new ConcurrentHashMap();
    public final Map pendingHolders = new ConcurrentHashMap();
    public final Map builtHolders = new ConcurrentHashMap();
    public final Object lock = new Object();
}
