package appopen;

/** Shows AdMob interstitials when enabled. */
public final class AdmobInterstitialManager {
    private static AdmobInterstitialManager instance;

    public boolean enabled = true;

    public static synchronized AdmobInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialManager();
        }
        return instance;
    }
}
