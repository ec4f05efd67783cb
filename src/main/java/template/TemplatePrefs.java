package template;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/** The first-open template's preferences and the Gson that stores its objects. */
public final class TemplatePrefs {
    public SharedPreferences preferences;
    public Gson gson;
}
