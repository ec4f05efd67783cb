// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import android.content.Context;
import android.widget.FrameLayout;

// The ad's native view container.
public class AdContainer extends FrameLayout {
    public final Context context;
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

    public OmidManager getOmidManager() {
        return omidManager;
    }
}
