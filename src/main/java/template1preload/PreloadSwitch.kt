package template1preload

import adsconfig.AdsConfig

/** Template-1 preload switches: the ad settings' switched-on preload keys. */
object PreloadSwitch {
    @JvmStatic
    fun isEnabled(key: String): Boolean = AdsConfig.isEnabled(key)
}
