// Stand-in for the Facebook SDK's on-device event processing, which cannot run here: only the members the app calls.
package eventsync;

public final class EventDispatcher {
    private EventDispatcher() {
    }
}
