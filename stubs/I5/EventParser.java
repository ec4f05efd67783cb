// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package I5;

import ad.view.AdJsonObject;

public final class EventParser {
    private EventParser() {
    }

    public static void put(AdJsonObject obj, String key, String value) {
        obj.put(key, value);
    }
}
