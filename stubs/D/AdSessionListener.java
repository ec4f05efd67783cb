// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package D;

import ad.view.AdSessionRecord;

// Listener of an ad session's view.
public abstract class AdSessionListener {
    public abstract void onAttached(AdSessionRecord record);

    public abstract void onStarted(AdSessionRecord record);
}
