// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdJsonObject {
    public int getInt(String key) {
        return json.optInt(key);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key);
    }

    public int optInt(String key) {
        return json.optInt(key);
    }

    public String optString(String key) {
        return json.optString(key);
    }

    public boolean optBoolean(String key) {
        return json.optBoolean(key);
    }

    public final JSONObject json;

    public AdJsonObject() {
        this.json = new JSONObject();
    }

    public AdJsonObject(JSONObject json) {
        this.json = json;
    }

    /** The value under key, or null. */
    public Object opt(String key) {
        return json.opt(key);
    }

    /** The array under key, or a new empty one when there is none. */
    public JSONArray getArray(String key) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    /** The object under key, or a new empty one when there is none. */
    public AdJsonObject getObject(String key) {
        JSONObject child = json.optJSONObject(key);
        return child != null ? new AdJsonObject(child) : new AdJsonObject();
    }

    public String getString(String key) {
        return json.optString(key);
    }

    public AdJsonObject put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public Object remove(String key) {
        return json.remove(key);
    }
}
