// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

public class OmidSession {
    public int sessionType;
    public String sessionId;
}
