package ads.holder;

/** Holds a loaded interstitial ad handed from the splash screen. */
public class AdHolder {
    public Object interstitialAd;
}
