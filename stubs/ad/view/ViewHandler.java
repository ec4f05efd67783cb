// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package ad.view;

// Handles one message type sent by the SDK's controller.
public interface ViewHandler {
    void onMessage(AdEventMessage message);
}
