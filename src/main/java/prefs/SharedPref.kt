package prefs

import android.content.Context
import android.content.SharedPreferences

/** The first-open prefs (the template-3 prefs file): the language chosen and the first-open flags. Set up once with init. */
class SharedPref(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("vsl_template3_prefs", Context.MODE_PRIVATE)
    val languageKey = template.TemplatePrefs.LANGUAGE_KEY

    companion object {
        @JvmStatic
        var instance: SharedPref? = null

        @JvmStatic
        fun init(context: Context) {
            instance = SharedPref(context.applicationContext).also {
                // Home reads the chosen language through LanguagePrefs
                managers.LanguagePrefs.instance = managers.LanguagePrefs(it.preferences, it.languageKey)
            }
        }
    }
}
