/*
 * Gives the first-open native preload key, built by PreloadKeys.nativeKey.
 */
package app.adkeys

import app.preloadkeys.PreloadKeys

object AdKeys {
    @JvmStatic
    fun firstOpenKey() = PreloadKeys.nativeKey("PRELOAD_KEY_NATIVE_FIRST_OPEN")
}
