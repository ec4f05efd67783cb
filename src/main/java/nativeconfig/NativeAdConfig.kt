package nativeconfig

import android.app.Activity
import ads.BannerAdBase
import app.ads.PreloadRequest
import app.ads2.AdUnitId

/** A first-open native ad: its unit ids, layout, the preload key of its price floor and whether it reloads. */
open class NativeAdConfig(
    val unitId: AdUnitId,
    val layoutResId: Int,
    val priceKey: String,
    val shouldReloadAd: Boolean,
) : PreloadRequest(unitId, priceKey) {
    fun createNativeAd(activity: Activity): BannerAdBase = BannerAdBase(this)
}
