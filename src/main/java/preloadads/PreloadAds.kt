package preloadads

import app.ads.PreloadRequest
import app.ads2.AdUnitIdSingle

/** Preload requests of the first-open natives, by preload key. */
object PreloadAds {
    @JvmStatic
    fun adUnitFor(key: String) = PreloadRequest(AdUnitIdSingle("ca-app-pub-0000000000000000/0000000009"), key)
}
