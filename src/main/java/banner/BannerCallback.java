package banner;

import ads.listener.AdListenerBase;
import android.view.ViewGroup;
import com.google.android.gms.ads.LoadAdError;

/** A banner's listener as handed to the MAX banner bridge: it passes each event on to the slot's listener. */
public class BannerCallback extends AdListenerBase {
    public final AdListenerBase target;

    public BannerCallback(AdListenerBase target) {
        this.target = target;
    }

    @Override
    public void onAdLoaded(ViewGroup adView) {
        target.onAdLoaded(adView);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        target.onAdFailedToLoad(error);
    }

    @Override
    public void onAdImpression() {
        target.onAdImpression();
    }

    @Override
    public void onAdClicked() {
        target.onAdClicked();
    }
}
