package managers;

import android.content.SharedPreferences;

/**
 * The app's language preference ("SharedPref"): one instance, set up before any screen opens.
 */
public final class LanguagePrefs {
    public static LanguagePrefs instance;

    public final SharedPreferences preferences;
    /** Key of the chosen language code. */
    public final String key;

    public LanguagePrefs(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }
}
