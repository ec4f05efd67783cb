// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// A web-service request and, once made, its result; no request is made here.
public class ServiceRequest {
    public final AdEventMessage message;
    public final Object listener;
    public boolean success;
    public String responseBody;

    public ServiceRequest(AdEventMessage message, Object listener) {
        this.message = message;
        this.listener = listener;
    }
}
