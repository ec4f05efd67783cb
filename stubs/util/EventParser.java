// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package util;

import org.json.JSONArray;

public final class EventParser {
    private EventParser() {
    }

    public static String[] toStringArray(JSONArray array) {
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.optString(i);
        }
        return values;
    }
}
