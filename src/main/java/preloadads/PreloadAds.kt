package preloadads

import app.ads.PreloadRequest
import app.ads2.AdUnitIdSingle
import nativefloor.NativeFloorLoader

/** Preload requests of the first-open natives, by preload key. */
object PreloadAds {
    /** The second language screen's floors (template 1). */
    @JvmStatic fun primaryFloor() = NativeFloorLoader.lfo2Primary()
    @JvmStatic fun secondaryFloor() = NativeFloorLoader.lfo2Secondary()
    @JvmStatic fun tertiaryFloor() = NativeFloorLoader.lfo2Tertiary()
    @JvmStatic fun allFloors() = NativeFloorLoader.lfo2All()


    @JvmStatic
    fun adUnitFor(key: String) = PreloadRequest(AdUnitIdSingle("ca-app-pub-0000000000000000/0000000009"), key)
}
