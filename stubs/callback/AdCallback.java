// Stand-in for the bundled ad wrapper library's load/show callback: the events the app forwards.
package callback;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public interface AdCallback {
    void onNativeAdLoaded(NativeAd ad);

    void onInterstitialLoaded(InterstitialAd ad);

    void onAdViewLoaded(ViewGroup view);

    void onAdFailedToShow(AdError error);

    void onAdFailedToLoad(LoadAdError error);
}
