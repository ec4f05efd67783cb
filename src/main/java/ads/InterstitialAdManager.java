/*
 * next runs on every outcome of showAd: at once for a premium user, when the load fails, when the
 * shown ad is dismissed, or when it fails to show. The screen's flow therefore continues whether
 * or not an ad appears.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

import premium.PremiumState;

/** Loads and shows one interstitial, then runs the next step; premium users get no ad. */
public final class InterstitialAdManager {
    public void showAd(Activity activity, String adUnitId, Function0 next) {
        if (PremiumState.getInstance().isPremium) {
            next.invoke();
            return;
        }
        // A new ad is requested on every call, so the user waits on the network before anything
        // shows.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        next.invoke();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError error) {
                        next.invoke();
                    }
                });
                // The content callback is set before show so that both dismissal and show failure
                // are caught.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                next.invoke();
            }
        });
    }
}
