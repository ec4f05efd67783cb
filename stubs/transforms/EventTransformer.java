// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package transforms;

public class EventTransformer {
    public final Object owner;
    public final int kind;

    public EventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
