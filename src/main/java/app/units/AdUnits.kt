package app.units

import app.ads2.AdUnitId

/** No ad unit: ads are off. */
object AdUnitEmpty {
    @JvmField
    val instance = AdUnitEmpty
}

class AdUnitSuccess(@JvmField val adUnitId: AdUnitId)
