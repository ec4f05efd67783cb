// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package I5;

import ad.view.AdJsonObject;

import org.json.JSONException;

public final class EventParser {
    private EventParser() {
    }

    public static void put(AdJsonObject obj, String key, String value) {
        obj.put(key, value);
    }

    public static void putObject(AdJsonObject obj, String key, AdJsonObject value) {
        try {
            obj.json.put(key, value.json);
        } catch (JSONException e) {
            // an invalid key leaves obj unchanged
        }
    }

    public static void putInt(int value, String key, AdJsonObject obj) {
        try {
            obj.json.put(key, value);
        } catch (JSONException e) {
            // an invalid key leaves obj unchanged
        }
    }

    public static void putBoolean(AdJsonObject obj, String key, boolean value) {
        obj.put(key, value);
    }

    public static void putString(AdJsonObject obj, String key, String value) {
        try {
            obj.json.put(key, value);
        } catch (JSONException e) {
            // an invalid key leaves obj unchanged
        }
    }
}
