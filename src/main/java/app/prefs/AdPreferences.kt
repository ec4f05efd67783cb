package app.prefs

import app.settings.PreferenceStore

/** An ad preference key and its value when none is stored. */
class AdPrefKey(val name: String, val default: Boolean)

object AdPrefKeys {
    @JvmField
    val ADS_ENABLED = AdPrefKey("ads_enabled", true)
}

object FloorPrefKeys {
    @JvmField
    val PREFER_ALL_PRICE = AdPrefKey("prefer_all_price", true)
}

object AdPreferences {
    @JvmField
    val instance = PreferenceStore()
}
