// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// A web-service request waiting for its turn.
public class PendingRequest {
    public final AdEventMessage message;
    public final Callback callback;

    public PendingRequest(AdEventMessage message, Callback callback) {
        this.message = message;
        this.callback = callback;
    }
}
