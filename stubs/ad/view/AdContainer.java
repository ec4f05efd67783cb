// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.HashMap;

import obstruction.ObstructionPurpose;

// The ad's native view container: its child views by id and the message handlers it registered.
public class AdContainer extends FrameLayout {
    public Context context;
    public int containerId;
    public String adSessionId;
    public String sessionId;
    public boolean isAdView;
    public int moduleId;
    public int width;
    public int height;
    public float currentScale;
    public double currentVolume;
    public int currentX;
    public int currentY;
    public boolean viewabilityEnabled;
    public boolean primary;
    public boolean useFullScreen;
    public VideoView videoView;
    public HashMap<Integer, View> views = new HashMap<>();
    public HashMap<Integer, AdVideoView> videoViews = new HashMap<>();
    public HashMap<Integer, AdWebView> webViews = new HashMap<>();
    public HashMap<Integer, TextView> textViews = new HashMap<>();
    public HashMap<Integer, TextView> editTexts = new HashMap<>();
    public HashMap<Integer, Boolean> textEditable = new HashMap<>();
    public HashMap<Integer, AdTouchView> imageViews = new HashMap<>();
    public HashMap<Integer, View> nativeViews = new HashMap<>();
    public HashMap<Integer, View> overlayViews = new HashMap<>();
    public ArrayList<ViewHandler> listeners = new ArrayList<>();
    public ArrayList<String> messageTypes = new ArrayList<>();
    private OmidManager omidManager;

    public AdContainer(Context context) {
        super(context);
        this.context = context;
    }

    public OmidManager getOmidManager() {
        return omidManager;
    }

    // A message is for this container when its container id and session id are this one's.
    public boolean handlesMessage(AdEventMessage message) {
        AdJsonObject data = message.data;
        return data.getInt("container_id") == containerId && data.getString("ad_session_id").equals(adSessionId);
    }

    // No measurement runs here to be told of the view.
    public void registerObstruction(View view, ObstructionPurpose purpose) {
    }
}
