// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package transportapi;

public class TransportEvent {
    public final Object payload;
    public final EventPriority priority;
    public final Object context;

    public TransportEvent(Object payload, EventPriority priority, Object context) {
        this.payload = payload;
        this.priority = priority;
        this.context = context;
    }
}
