// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package ads;

import ad.view.AdSessionState;

public final class AdColonyCore {
    public static boolean disabled;

    public static AdSessionState sessionStateFor(String zoneId) {
        return new AdSessionState();
    }

    public static void disable() {
        disabled = true;
    }
}
