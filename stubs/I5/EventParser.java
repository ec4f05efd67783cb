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

    public static void putArray(AdJsonObject obj, String key, ad.view.TypedHolder array) {
        obj.put(key, array.target);
    }

    /** The JSON object in text, or an empty one when text does not parse (logged under what). */
    public static AdJsonObject parse(String text, String what) {
        try {
            return new AdJsonObject(new org.json.JSONObject(text));
        } catch (JSONException | NullPointerException e) {
            n.DiagnosticLog.log(0, 0, what + ": " + e, what != null);
            return new AdJsonObject();
        }
    }

    /** A new object with the keys of both, second winning. */
    public static AdJsonObject merge(AdJsonObject first, AdJsonObject second) {
        AdJsonObject merged = new AdJsonObject();
        for (AdJsonObject part : new AdJsonObject[] {first, second}) {
            java.util.Iterator<String> keys = part.json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                merged.put(key, part.json.opt(key));
            }
        }
        return merged;
    }

    /** Writes the object to the file at path; a failure is logged. */
    public static void save(AdJsonObject obj, String path) {
        try (java.io.FileWriter writer = new java.io.FileWriter(path)) {
            writer.write(obj.toString());
        } catch (java.io.IOException e) {
            n.DiagnosticLog.log(0, 0, "Could not save " + path + ": " + e, true);
        }
    }
}
