// Stand-in for the ad SDK's ad preloader, which cannot run here: only the members the app calls.
package app.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class AdPreloader {
    private final Set<String> sessions = new HashSet<>();

    public void attachToSession(String key, Activity activity, BannerAdSize adSize, int count) {
        sessions.add(key);
    }

    /** The preloaded ads, by preload key. */
    public AdPreloader store() {
        return this;
    }

    public boolean contains(String key) {
        return sessions.contains(key);
    }
}
