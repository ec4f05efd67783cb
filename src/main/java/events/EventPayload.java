package events;

/** An event handed to a CallbackForwarder. */
public final class EventPayload {
}
