package measurestate;

import org.json.JSONException;
import org.json.JSONObject;

/** A view's state as JSON: position and size. */
public final class MeasureStateJson {
    public static JSONObject build(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
