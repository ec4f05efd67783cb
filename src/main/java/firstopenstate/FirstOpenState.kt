package firstopenstate

import android.content.SharedPreferences
import prefs.SharedPref

/** The first-open state kept in the first-open prefs. */
class FirstOpenState {
    fun prefs(): SharedPreferences = SharedPref.instance!!.preferences

    // The onboarding's end writes ARG_KEY_SHOW_ONBOARDING=false, the language's Next ARG_KEY_SHOW_LFO=true.
    fun isFirstOpen(): Boolean = prefs().getBoolean("ARG_KEY_SHOW_ONBOARDING", true)

    fun needsOnboarding(): Boolean = isFirstOpen()

    fun shouldShowLanguage(): Boolean = !prefs().getBoolean("ARG_KEY_SHOW_LFO", false)

    fun setLanguage(code: String) {
        prefs().edit().putString(SharedPref.instance!!.languageKey, code).apply()
    }
}
