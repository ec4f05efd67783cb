// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package app.display;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class ScreenMetrics {
    public static Rect getFullScreenBounds() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static Rect getScreenBounds() {
        return getFullScreenBounds();
    }
}
