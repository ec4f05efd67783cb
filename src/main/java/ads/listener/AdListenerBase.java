package ads.listener;

import android.view.ViewGroup;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/** Callbacks of a banner or native ad loader; a listener overrides the ones it needs. */
public abstract class AdListenerBase {
    public void onAdLoaded(ViewGroup adView) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdFailedToShow(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onLoad() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onDestroy() {
    }
}
