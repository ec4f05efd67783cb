package nativeconfig

import app.ads2.AdUnitId
import com.elrino.firstopen.R

/** A template-1/2 native: its ids, the list position it belongs to, and whether it is preloaded. */
class ScreenConfig(
    unitId: AdUnitId,
    val startIndex: Int,
    layoutId: Int?,
    shouldReloadAd: Boolean,
    priceKey: String,
    val preload: Boolean,
) : NativeAdConfig(unitId, layoutId ?: R.layout.native_ad_first_open, priceKey, shouldReloadAd)
