// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import org.json.JSONObject;

public class AdJsonObject {
    public final JSONObject json;

    public AdJsonObject() {
        this.json = new JSONObject();
    }

    public AdJsonObject(JSONObject json) {
        this.json = json;
    }

    /** The object under key, or a new empty one when there is none. */
    public AdJsonObject getObject(String key) {
        JSONObject child = json.optJSONObject(key);
        return child != null ? new AdJsonObject(child) : new AdJsonObject();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
