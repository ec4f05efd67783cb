/*
 * Builds preload requests that pair a caller's key with one of two fixed ad unit pairs: nativeKey
 * for regular natives and fullScreenNativeKey for full-screen ones.
 */
package app.preloadkeys

import app.ads.PreloadRequest
import app.ads2.AdUnitIdDouble

/** Preload requests of the first-open natives, by preload key. */
object PreloadKeys {
    @JvmStatic
    fun nativeKey(key: String) = PreloadRequest(AdUnitIdDouble("ca-app-pub-0000000000000000/0000000033", "ca-app-pub-0000000000000000/0000000034"), key)

    @JvmStatic
    fun fullScreenNativeKey(key: String) = PreloadRequest(AdUnitIdDouble("ca-app-pub-0000000000000000/0000000035", "ca-app-pub-0000000000000000/0000000036"), key)
}
