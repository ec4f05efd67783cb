package appopen;

import android.app.Dialog;

/** Shows AdMob interstitials when enabled. */
public final class AdmobInterstitialManager {
    private static AdmobInterstitialManager instance;

    public boolean enabled = true;
    /** The loading dialog shown while an ad is prepared, or null. */
    public Dialog loadingDialog;
    public int showCount;

    public static synchronized AdmobInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterstitialManager();
        }
        return instance;
    }
}
