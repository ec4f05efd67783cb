package app.settings

import app.prefs.AdPrefKey

/** The ad wrapper's preferences, kept in memory for the process. */
class PreferenceStore {
    private val values = HashMap<String, Boolean>()

    fun getBooleanPref(key: AdPrefKey): Boolean = values[key.name] ?: key.default

    fun putBooleanPref(key: AdPrefKey, value: Boolean) {
        values[key.name] = value
    }
}
