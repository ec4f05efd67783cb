package adsflow

import ads.holder.AdHolder
import android.app.Activity
import app.ads2.AdCallbacks
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.messaging.AdException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import premium.PremiumState

/** Loads the splash interstitial; null when it fails or the user is premium. */
object InterstitialAdLoader {
    suspend fun load(activity: Activity, adUnitId: String): AdHolder? {
        if (PremiumState.getInstance().isPremium) return null
        return suspendCancellableCoroutine { cont ->
            InterstitialAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    cont.resume(AdHolder().also { it.interstitialAd = ad })
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    cont.resume(null)
                }
            })
        }
    }
}

/** Shows a loaded interstitial, reporting its events to callbacks; on close the flow goes on. */
fun ShowInterstitialCoroutine(activity: Activity, ad: AdHolder, callbacks: AdCallbacks, completion: Any?): suspend CoroutineScope.() -> Unit = {
    val interstitial = ad.interstitialAd!!
    interstitial.setFullScreenContentCallback(object : FullScreenContentCallback() {
        override fun onAdImpression() = callbacks.onAdImpression()

        override fun onAdClicked() = callbacks.onAdClicked()

        override fun onAdDismissedFullScreenContent() {
            callbacks.onNextActionTriggered()
            callbacks.onAdHidden()
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) = callbacks.onShowFailed(AdException(error.message))
    })
    interstitial.show(activity)
}

/** Shows the splash app-open ad; the splash never loads one (AppOpenAdResult holds none), so it goes on at once. */
fun ShowAppOpenCoroutine(
    ad: Any?,
    activity: Activity,
    onAdClicked: () -> Unit,
    onAdImpression: () -> Unit,
    onNextAction: () -> Unit,
    onAdClose: () -> Unit,
): suspend CoroutineScope.() -> Unit = {
    onNextAction()
}
