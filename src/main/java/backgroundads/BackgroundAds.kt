/*
 * Builds the preload request that pairs one native ad unit with the onboarding background preload
 * key.
 */
package backgroundads

import app.ads.PreloadRequest
import app.ads2.AdUnitIdSingle

/** The onboarding background native. */
object BackgroundAds {
    @JvmStatic
    fun nativeConfig() = PreloadRequest(AdUnitIdSingle("ca-app-pub-0000000000000000/0000000010"), "PRELOAD_KEY_NATIVE_OB_BACKGROUND")
}
