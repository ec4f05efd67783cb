// Stand-in for a Firebase (Crashlytics, transport, components) internal under a renamed package: only the members the app calls.
package crash;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void logAdEvent(Bundle bundle);
}
