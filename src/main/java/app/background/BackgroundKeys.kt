/*
 * Builds the background native ad's preload request under its own preload key.
 */
package app.background

import app.preloadkeys.PreloadKeys

object BackgroundKeys {
    @JvmStatic
    fun preloadKey() = PreloadKeys.nativeKey("PRELOAD_KEY_NATIVE_BACKGROUND")
}
