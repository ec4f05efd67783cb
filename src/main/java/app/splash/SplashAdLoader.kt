package app.splash

import ads.banner2.NativeAdLoader
import ads.types.AdType
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.elroro.touchmy.phonealarm.R
import com.elroro.touchmy.phonealarm.activities.SplashActivity
import kotlinx.coroutines.launch
import splash.SplashLaunchCoroutine

/**
 * Prépare l'annonce du splash si son chargeur existe, puis lance le chargement des annonces.
 */
internal suspend fun SplashAdLoader(activity: SplashActivity): AdResult? {
    // Without a bannerLoader value the listener, ad type and launch coroutine are all skipped.
    activity.bannerLoader.value?.apply {
        val view = activity.findViewById<FrameLayout>(R.id.mainContainer)
        val listener = object : NativeAdLoader.NativeAdListener {
            override fun onAdClosed() {
                super.onAdClosed()

            }

            override fun onAdFailedToLoad(error: String) {
                super.onAdFailedToLoad(error)
                Log.d("FirstOpenSDK", "on splash ad failed to load")
                // currentSplashAdType is cleared only on load failure, not on close.
                activity.currentSplashAdType = null
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Log.e("FirstOpenSDK", "onSplash Ad loaded  ")
            }

            override fun onAdImpression(size: String) {
                super.onAdImpression(size)
            }
        }
        attachTo(view)
        Log.d("FirstOpenSDK", "Start load ad splash")
        setListener(listener)
        setAdType(AdType.SPLASH)
        // Launched without waiting, so loadSplashAds can start before SplashLaunchCoroutine
        // finishes.
        activity.lifecycleScope.launch {
            SplashLaunchCoroutine(activity)
        }
    }
    // Runs whether or not bannerLoader had a value.
    return activity.loadSplashAds()
}
