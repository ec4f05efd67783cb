// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import java.util.ArrayList;
import java.util.List;

// Events logged before the controller was ready; none is sent here.
public final class PendingEvents {
    public static final List events = new ArrayList();

    private PendingEvents() {
    }

    public static void flush() {
        synchronized (events) {
            events.clear();
        }
    }
}
