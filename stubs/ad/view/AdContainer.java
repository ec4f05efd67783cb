// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.widget.FrameLayout;

// The ad's native view container.
public class AdContainer extends FrameLayout {
    public Context context;
    public float currentScale;
    public double currentVolume;
    public int currentX;
    public int currentY;
    public int width;
    public boolean viewabilityEnabled;
    public boolean primary;
    public boolean useFullScreen;
    public android.widget.VideoView videoView;
    public java.util.HashMap views, webViews, videoViews, textViews, imageViews, nativeViews, overlayViews;
    public java.util.ArrayList listeners, messageTypes;
    public int containerId;
    public String adSessionId;
    public boolean isAdView;
    public int moduleId;
    public int height;
    private OmidManager omidManager;

    public AdContainer(Context context) {
        super(context);
        this.context = context;
    }

    /** Open Measurement would not count this view against the ad's visibility; nothing measures here. */
    public void registerObstruction(android.view.View view, obstruction.ObstructionPurpose purpose) {
    }

    public OmidManager getOmidManager() {
        return omidManager;
    }
}
