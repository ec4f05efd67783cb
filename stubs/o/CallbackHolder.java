// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.view.AdSessionHolder;
import ad.view.AdSessionRecord;

public class CallbackHolder {
    public final HashMap<String, android.widget.FrameLayout> containers = new HashMap<>();

    public static void reportMissing(String type, String id) {
        android.util.Log.w("AdSdk", "Message " + type + " names unknown id " + id);
    }

    public void destroyContainer(android.widget.FrameLayout container) {
        containers.values().remove(container);
        container.removeAllViews();
    }

    public final ConcurrentHashMap<String, AdSessionRecord> sessions = new ConcurrentHashMap<>();
    public final Map<String, AdSessionHolder> adSessions = new HashMap<>();
}
