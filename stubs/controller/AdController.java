// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package controller;

import java.util.HashMap;
import java.util.Map;

import ad.view.AdContainer;
import ad.view.AdJsonObject;

// The SDK's controller: ad containers by session id, and the messages its web view posts.
public final class AdController {
    private static final AdController instance = new AdController();

    public final Map<String, AdContainer> containers = new HashMap<>();

    public static AdController get() {
        return instance;
    }

    public AdController getTracker() {
        return this;
    }

    public AdController getView() {
        return this;
    }

    // No controller script runs here to take the message.
    public void handle(AdJsonObject message) {
    }
}
