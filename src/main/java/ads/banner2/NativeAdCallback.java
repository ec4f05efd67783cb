/*
 * Each event builds a fresh listener from loader.createListener and forwards to it. onAdLoaded
 * passes the adView field, which must be set before the load completes, or the listener receives
 * null.
 */
package ads.banner2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Hands a banner's network events to its loader's listener (kind 1: the two-floor helper). */
public final class NativeAdCallback extends AdListener {
    public final int kind;
    public final NativeAdLoader loader;
    /**
     * Set by AdConfigManager.loadBanner before it calls loadAd.
     */
    public AdView adView;

    public NativeAdCallback(NativeAdLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded() {
        loader.createListener().onAdLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        loader.createListener().onAdFailedToLoad(error);
    }

    @Override
    public void onAdImpression() {
        loader.createListener().onAdImpression();
    }
}
