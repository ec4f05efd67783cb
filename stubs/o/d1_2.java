// Stand-in for the bundled AdColony-style ad SDK (obfuscated names), which cannot run here: only the members the app calls.
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad session manager: a timeouts by session, c records, e pending holders, f built holders, g their lock. */
public class d1_2 {
    public final Map a = new ConcurrentHashMap();
    public final Map c = new ConcurrentHashMap();
    public final Map e = new ConcurrentHashMap();
    public final Map f = new ConcurrentHashMap();
    public final Object g = new Object();
}
