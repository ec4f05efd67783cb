// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import java.util.Map;

// Told the result of a web-service request.
public interface Callback {
    void invoke(ServiceRequest result, AdEventMessage message, Map headers);
}
