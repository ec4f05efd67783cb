// Stand-in for the Facebook SDK's remote-service event types, which cannot run here: only the members the app calls.
package eventsync;

public enum EventType {
    CUSTOM_APP_EVENTS
}
