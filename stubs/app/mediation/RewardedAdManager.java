// Stand-in for the bundled AdColony-style ad SDK, which cannot run here: only the members the app calls.
package app.mediation;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdManager {
    public static final Map<String, RewardedAdSession> ads = new HashMap<>();

    public static RewardedAdSession findAd(String zoneId) {
        return ads.get(zoneId);
    }
}
