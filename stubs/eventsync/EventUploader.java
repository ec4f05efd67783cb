// Stand-in for the Facebook SDK's remote-service wrapper, which cannot run here: only the members the app calls.
package eventsync;

import android.util.Log;

import java.util.List;

public final class EventUploader {
    public static final EventUploader INSTANCE = new EventUploader();

    private EventUploader() {
    }

    // No remote service is bound here, so the events are only logged, not sent.
    public void upload(EventType type, String applicationId, List events) {
        Log.d("EventUploader", type + " for " + applicationId + ": " + (events == null ? 0 : events.size()) + " event(s) not sent");
    }
}
