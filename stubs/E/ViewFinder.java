// Stand-in for the bundled AdColony-style ad SDK (no registry), which cannot run here: only the members the app calls.
package E;

import ad.view.AdColonyAppState;

public final class ViewFinder {
    private static final AdColonyAppState appState = new AdColonyAppState();

    private ViewFinder() {
    }

    public static AdColonyAppState getAppState() {
        return appState;
    }
}
