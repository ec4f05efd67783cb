// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package omstate;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateJson {
    private StateJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            // the keys are valid
        }
        return json;
    }
}
