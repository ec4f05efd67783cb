package app.ads2

import ads.holder.AdHolder
import adsflow.InterstitialAdLoader
import android.app.Activity
import android.content.Context
import kotlinx.coroutines.withTimeoutOrNull

/** The ad wrapper's interstitial loads that its continuations re-enter: through InterstitialAdLoader, null when none loads. */
class AdRepository {
    suspend fun loadAd(context: Context?, adUnitId: String?, adUnitName: String?): AdHolder? =
        InterstitialAdLoader.load(context as Activity, adUnitId!!)

    suspend fun loadAdTimed(context: Context?, adUnitId: String?, adUnitName: String?, timeoutMs: Long?): AdHolder? =
        withTimeoutOrNull(timeoutMs ?: 0L) { loadAd(context, adUnitId, adUnitName) }

    suspend fun awaitAd(context: Context?, adUnitId: String?): AdHolder? = loadAd(context, adUnitId, null)
}
