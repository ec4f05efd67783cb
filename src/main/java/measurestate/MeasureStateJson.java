package measurestate;

import org.json.JSONObject;

/** A view's state as JSON: position and size, as the bundled Open Measurement code writes it. */
public final class MeasureStateJson {
    public static JSONObject build(int x, int y, int width, int height) {
        return omstate.StateJson.create(x, y, width, height);
    }
}
