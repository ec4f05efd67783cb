// Stand-in for the ad SDK's ad preloader, which cannot run here: only the members the app calls.
package app.ads;

import android.app.Activity;

public class AdPreloader {
    public void attachToSession(String key, Activity activity, BannerAdSize adSize, int count) {
    }
}
