// Stand-in for the ad SDK's preload request, which cannot run here: only the members the app calls.
package app.ads;

import app.ads2.AdUnitId;

public class PreloadRequest {
    public final AdUnitId adUnitId;
    public final String preloadKey;

    public PreloadRequest(AdUnitId adUnitId, String preloadKey) {
        this.adUnitId = adUnitId;
        this.preloadKey = preloadKey;
    }
}
