// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package analytics;

import android.os.Bundle;

// Analytics events are not sent here.
public class EventConnectorImpl implements EventConnector {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
