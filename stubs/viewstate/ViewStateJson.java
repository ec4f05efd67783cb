// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewstate;

import org.json.JSONObject;

public final class ViewStateJson {
    private ViewStateJson() {
    }

    public static JSONObject create(int x, int y, int width, int height) {
        return omstate.StateJson.create(x, y, width, height);
    }
}
