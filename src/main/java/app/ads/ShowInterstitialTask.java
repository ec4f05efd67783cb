package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;

/** Shows the MAX interstitial after the loading dialog's delay. */
public final class ShowInterstitialTask implements Runnable {
    private final MaxInterstitialAd maxAd;
    private final int kind;

    public ShowInterstitialTask(MaxInterstitialAd maxAd, int kind) {
        this.maxAd = maxAd;
        this.kind = kind;
    }

    @Override
    public void run() {
        maxAd.showAd();
    }
}
