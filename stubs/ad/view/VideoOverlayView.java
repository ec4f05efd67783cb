// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.view.View;

public class VideoOverlayView extends View {
    public VideoOverlayView(Object videoView, Context context) {
        super(context);
    }
}
