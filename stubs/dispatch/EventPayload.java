// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package dispatch;

public class EventPayload {
    public final int kind;
    public String value;

    public EventPayload(int kind) {
        this.kind = kind;
    }
}
