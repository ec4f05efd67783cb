// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package controller;

import java.util.HashMap;
import java.util.Map;

import ad.view.AdContainer;
import ad.view.AdJsonObject;

// The SDK's controller: ad containers by session id, and the messages its web view posts.
public final class ViewFinder {
    private static final ViewFinder instance = new ViewFinder();

    public final Map<String, AdContainer> containers = new HashMap<>();

    public static ViewFinder get() {
        return instance;
    }

    public ViewFinder getTracker() {
        return this;
    }

    public ViewFinder getView() {
        return this;
    }

    // No controller script runs here to take the message.
    public void handle(AdJsonObject message) {
    }
}
