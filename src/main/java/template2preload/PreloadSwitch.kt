package template2preload

import adsconfig.AdsConfig

/** Template-2 preload switches: the ad settings' switched-on preload keys. */
object PreloadSwitch {
    @JvmStatic
    fun isEnabled(key: String): Boolean = AdsConfig.isEnabled(key)
}
