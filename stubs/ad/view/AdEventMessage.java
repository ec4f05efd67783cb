// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

public class AdEventMessage {
    public final AdJsonObject data;

    public AdEventMessage(AdJsonObject data) {
        this.data = data;
    }

    /** A reply carrying the given data. */
    public AdEventMessage reply(AdJsonObject data) {
        return new AdEventMessage(data);
    }

    /** No ad controller runs here, so nothing receives the message. */
    public void send() {
    }
}
