// Stand-in for the Open Measurement SDK bundled in the ad SDKs (no registry): only the members the app calls.
package viewregistry;

import java.util.ArrayList;
import java.util.List;

import viewsession.ViewTrackedSession;

public class ViewSessionRegistry {
    public static ViewSessionRegistry instance;

    public final List<ViewTrackedSession> sessions = new ArrayList<>();
}
