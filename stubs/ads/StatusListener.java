// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ads;

import dispatch.EventPayload;

public interface StatusListener {
    void onStatus(EventPayload payload);
}
