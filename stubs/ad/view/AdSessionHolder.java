// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ad.view;

public class AdSessionHolder {
    public boolean active;
    private AdSessionOptions listener;

    public AdSessionOptions getListener() {
        return listener;
    }

    public void setListener(AdSessionOptions listener) {
        this.listener = listener;
    }
}
