// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.view.AdSessionHolder;
import ad.view.AdSessionRecord;

public class CallbackHolder {
    public final ConcurrentHashMap<String, AdSessionRecord> sessions = new ConcurrentHashMap<>();
    public final Map<String, AdSessionHolder> adSessions = new HashMap<>();
}
