// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

import D.AdSessionListener;

public class AdSessionRecord {
    public String zoneId;
    public android.widget.FrameLayout container;
    public AdSessionListener handler;
    public boolean ready;
    public int state;
    public String sessionId;
    public String adId;
    public String requestId;
}
