// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

import java.util.ArrayList;
import java.util.List;

// The SDK's web-service queue: requests are kept, none is sent here.
public class RequestQueue {
    public final List<Object> requests = new ArrayList<>();

    public void submit(PendingRequest request) {
        requests.add(request);
    }

    public void enqueue(ServiceRequest request) {
        requests.add(request);
    }
}
