// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// Open Measurement session of one ad; no measurement runs here.
public class OmidManager {
    public String sessionId;

    public void updateVolume(String eventType, float volume) {
    }
}
