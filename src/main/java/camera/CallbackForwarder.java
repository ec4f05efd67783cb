package camera;

import ad.view.MultiTypeHolder;

import events.EventPayload;

/** Receives the updates and events that it passes on. */
public interface CallbackForwarder {
    void onUpdate(MultiTypeHolder holder);

    void onEvent(EventPayload payload);
}
