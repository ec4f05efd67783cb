package template;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/** The first-open template's preferences and the Gson that stores its objects. */
public final class TemplatePrefs {
    /** Key of the language code chosen on the first-open language screen. */
    public static final String LANGUAGE_KEY = "KEY_SELECT_LANGUAGE";

    public SharedPreferences preferences;
    public Gson gson;

    public SharedPreferences getPrefs() {
        return preferences;
    }

    public void saveLanguage(String code) {
        preferences.edit().putString(LANGUAGE_KEY, code).apply();
    }

    public String getLanguageCode() {
        return preferences.getString(LANGUAGE_KEY, null);
    }
}
